// Stand-in for AndEngine.
package org.andengine.entity.text;

public enum AutoWrap {
	WORDS
}
