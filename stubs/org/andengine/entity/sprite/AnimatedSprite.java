// Stand-in for AndEngine: with no update thread an animation never advances; stopAnimation
// shows the tile that it is given.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private int currentTileIndex;

	public AnimatedSprite(float x, float y, ITiledTextureRegion tiledTextureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, tiledTextureRegion, vertexBufferObjectManager);
	}

	public AnimatedSprite animate(long frameDurationEach) {
		return this;
	}

	public void stopAnimation(int tileIndex) {
		currentTileIndex = tileIndex;
	}

	public int getCurrentTileIndex() {
		return currentTileIndex;
	}
}
