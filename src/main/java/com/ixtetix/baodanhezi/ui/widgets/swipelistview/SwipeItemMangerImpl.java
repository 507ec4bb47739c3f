package com.ixtetix.baodanhezi.ui.widgets.swipelistview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps track of which rows of a swipe list are open. An adapter calls bind for each SwipeLayout
 * it shows; from then on opening and closing the layout updates the open positions. In Single mode
 * opening one row closes the others; in Multiple mode several rows may stay open.
 */
public class SwipeItemMangerImpl implements SwipeItemMangerInterface {

    public enum Mode {
        Single, Multiple
    }

    private Mode mode = Mode.Single;
    private final Set<Integer> openPositions = new HashSet<>();
    /**
     * The layouts shown, each with the position it shows now.
     */
    private final Map<SwipeLayout, Integer> shownLayouts = new HashMap<>();

    /**
     * Ties a layout to the position it shows now and sets it open or closed as that position is.
     */
    public void bind(final SwipeLayout layout, int position) {
        if (!shownLayouts.containsKey(layout)) {
            layout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onOpen(SwipeLayout swipeLayout) {
                    Integer shown = shownLayouts.get(swipeLayout);
                    if (shown == null) {
                        return;
                    }
                    if (mode == Mode.Single) {
                        closeAllExcept(swipeLayout);
                        openPositions.clear();
                    }
                    openPositions.add(shown);
                }

                @Override
                public void onClose(SwipeLayout swipeLayout) {
                    Integer shown = shownLayouts.get(swipeLayout);
                    if (shown != null) {
                        openPositions.remove(shown);
                    }
                }
            });
        }
        shownLayouts.put(layout, position);
        boolean shouldBeOpen = openPositions.contains(position);
        if (shouldBeOpen != layout.isOpen()) {
            // The listener above would rewrite openPositions, so the layout is unhooked meanwhile.
            shownLayouts.remove(layout);
            if (shouldBeOpen) {
                layout.open();
            } else {
                layout.close();
            }
            shownLayouts.put(layout, position);
        }
    }

    @Override
    public void openItem(int position) {
        if (mode == Mode.Single) {
            openPositions.clear();
        }
        openPositions.add(position);
        for (Map.Entry<SwipeLayout, Integer> entry : new ArrayList<>(shownLayouts.entrySet())) {
            if (entry.getValue() == position) {
                entry.getKey().open();
            } else if (mode == Mode.Single && entry.getKey().isOpen()) {
                entry.getKey().close();
            }
        }
    }

    @Override
    public void closeItem(int position) {
        openPositions.remove(position);
        for (Map.Entry<SwipeLayout, Integer> entry : new ArrayList<>(shownLayouts.entrySet())) {
            if (entry.getValue() == position) {
                entry.getKey().close();
            }
        }
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout shown : new ArrayList<>(shownLayouts.keySet())) {
            if (shown != layout && shown.isOpen()) {
                shown.close();
            }
        }
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> layouts = new ArrayList<>();
        for (SwipeLayout shown : shownLayouts.keySet()) {
            if (shown.isOpen()) {
                layouts.add(shown);
            }
        }
        return layouts;
    }

    @Override
    public List<Integer> getOpenItems() {
        return new ArrayList<>(openPositions);
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    @Override
    public void setMode(Mode mode) {
        this.mode = mode;
        openPositions.clear();
        closeAllExcept(null);
    }
}
