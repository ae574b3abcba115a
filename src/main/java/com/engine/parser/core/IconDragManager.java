/*
 * Calls every added listener, in the order they were added, when the host reports an icon drag
 * starting or ending.
 */
package com.engine.parser.core;

import java.util.ArrayList;

/**
 * Passes the host's icon drags on to the scene's listeners.
 */
public class IconDragManager {
    /**
     * Kept in add order with no duplicate check, so a listener added twice is told of each drag
     * twice.
     */
    private final ArrayList<IconDragListener> listeners = new ArrayList<>();

    public void addListener(IconDragListener listener) {
        listeners.add(listener);
    }

    public void iconStartDrag() {
        for (IconDragListener listener : listeners) {
            listener.onIconStartDrag();
        }
    }

    public void iconEndDrag() {
        for (IconDragListener listener : listeners) {
            listener.onIconEndDrag();
        }
    }
}
