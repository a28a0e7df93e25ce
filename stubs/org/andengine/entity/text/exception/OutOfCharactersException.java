// Stand-in for AndEngine.
package org.andengine.entity.text.exception;

public class OutOfCharactersException extends RuntimeException {
	public OutOfCharactersException(String message) {
		super(message);
	}
}
