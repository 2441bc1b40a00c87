// Stand-in for AndEngine, which no registry serves: keeps the fonts that have been loaded.
package org.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

public class FontManager {
	private final List<Font> mFontsManaged = new ArrayList<>();

	public void loadFont(final Font pFont) {
		mFontsManaged.add(pFont);
	}
}
