// Stand-in for AndEngine, which no registry serves: a line of text in a font. It holds at most as many
// characters as the text it was made with; its size is the text's in that font.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final Font mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mFont = pFont;
		mCharactersMaximum = pText.length();
		setText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	public void setText(final CharSequence pText) {
		if (pText.length() > mCharactersMaximum) {
			throw new IllegalArgumentException("'" + pText + "' has more than " + mCharactersMaximum + " characters");
		}
		mText = pText;
		mWidth = mFont.getPaint().measureText(pText.toString());
		mHeight = mFont.getPaint().getFontSpacing();
	}
}
