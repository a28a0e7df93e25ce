// Stand-in for AndEngine: keeps its children and touch areas in order; draws nothing.
package org.andengine.entity.scene;

import org.andengine.entity.IEntity;

import java.util.ArrayList;
import java.util.List;

public class Scene implements IEntity {
	private final List<IEntity> children = new ArrayList<>();
	private final List<ITouchArea> touchAreas = new ArrayList<>();

	/**
	 * There is no parent check here; AndEngine throws when the entity already has a parent.
	 */
	public void attachChild(IEntity entity) {
		children.add(entity);
	}

	public boolean detachChild(IEntity entity) {
		return children.remove(entity);
	}

	public int getChildCount() {
		return children.size();
	}

	public IEntity getChildByIndex(int index) {
		return children.get(index);
	}

	public void registerTouchArea(ITouchArea touchArea) {
		touchAreas.add(touchArea);
	}

	public boolean unregisterTouchArea(ITouchArea touchArea) {
		return touchAreas.remove(touchArea);
	}

	public List<ITouchArea> getTouchAreas() {
		return touchAreas;
	}
}
