// Stand-in for AndEngine: nothing to manage without GL.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
