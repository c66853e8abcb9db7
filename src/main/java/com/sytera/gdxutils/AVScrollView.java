package com.sytera.gdxutils;

import com.sytera.libgdxparts.Game;

import java.util.ArrayList;

/**
 * A horizontally paged view, one item a page, the pages a view's width apart and the page in view
 * centred on the view's position. A drag moves the pages and, after it, update eases them to the
 * nearest page. A touch that does not drag is a tap on the page in view.
 */
public class AVScrollView extends Entity {

    public enum TouchEvent {
        ACTION_DOWN, ACTION_MOVE, ACTION_UP
    }

    // How far a touch moves before it counts as a drag rather than a tap.
    private static final float DRAG_DISTANCE = 10;
    // How quickly, per second, the pages ease towards the page in view.
    private static final float EASING = 10;

    private final int width;
    private final int height;
    private final ArrayList<AVScrollViewItem> items = new ArrayList<AVScrollViewItem>();
    private int page;
    private float scroll;
    private float downX, downScroll;
    private boolean down, dragging;

    /**
     * Touches that start outside width x height about the view's position are not the view's.
     */
    public AVScrollView(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void addPackSelectItem(AVScrollViewItem item) {
        items.add(item);
        addChild(item);
        layout();
    }

    public void onAreaTouched(TouchEvent event, float x, float y, Game game) {
        if (event == TouchEvent.ACTION_DOWN) {
            down = Math.abs(x - getX()) <= width / 2f && Math.abs(y - getY()) <= height / 2f;
            dragging = false;
            downX = x;
            downScroll = scroll;
        }
        if (!down || items.isEmpty()) {
            return;
        }
        final AVScrollViewItem item = items.get(page);
        final float localX = x - getX() - item.getX();
        final float localY = y - getY() - item.getY();

        switch (event) {
            case ACTION_DOWN:
                item.contains(localX, localY);
                item.onPress(localX, localY);
                break;
            case ACTION_MOVE:
                if (!dragging && Math.abs(x - downX) > DRAG_DISTANCE) {
                    // Once it drags, the touch is no longer a tap on the item.
                    dragging = true;
                    item.onRelease(localX, localY);
                }
                if (dragging) {
                    scroll = downScroll + x - downX;
                    layout();
                } else {
                    item.contains(localX, localY);
                    item.onMove(localX, localY);
                }
                break;
            case ACTION_UP:
                down = false;
                if (dragging) {
                    page = Math.max(0, Math.min(items.size() - 1, Math.round(-scroll / width)));
                } else {
                    if (item.contains(localX, localY)) {
                        item.onClick(localX, localY, game);
                    }
                    item.onRelease(localX, localY);
                }
                break;
        }
    }

    public void update(float deltaTime) {
        if (!down) {
            scroll += (-page * width - scroll) * Math.min(1, deltaTime * EASING);
            layout();
        }
    }

    private void layout() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setPosition(i * width + scroll, 0);
        }
    }
}
