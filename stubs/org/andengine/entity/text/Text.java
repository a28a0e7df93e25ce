// Stand-in for AndEngine: keeps its string, within the real rule that a Text holds no more
// characters than the string it was made with.
package org.andengine.entity.text;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.exception.OutOfCharactersException;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text implements IEntity {
	private final int charactersMaximum;
	private CharSequence text;

	public Text(float x, float y, IFont font, CharSequence text, TextOptions textOptions, VertexBufferObjectManager vertexBufferObjectManager) {
		this.charactersMaximum = text.length();
		this.text = text;
	}

	public Text(float x, float y, IFont font, CharSequence text, VertexBufferObjectManager vertexBufferObjectManager) {
		this(x, y, font, text, new TextOptions(), vertexBufferObjectManager);
	}

	public void setText(CharSequence text) {
		if (text.length() > charactersMaximum) {
			throw new OutOfCharactersException("Characters: maximum: " + charactersMaximum + " required: " + text.length());
		}
		this.text = text;
	}

	public CharSequence getText() {
		return text;
	}
}
