// Stand-in for AndEngine.
package org.andengine.entity;

public interface IEntity {
}
