/*
 * Moves the inspiration pager one page forward with a smooth scroll, posted to the UI thread by
 * each autoplay tick.
 */
package com.briredex.flightmode.screens;

final class AdvanceTask implements Runnable {
    final AutoplayTask task;
    AdvanceTask(AutoplayTask autoplayTask) {
        super();
        task = autoplayTask;
    }
    public final void run() {
        // Does nothing on an empty adapter or once stopAutoplay has nulled the timer. With 5
        // pages, page 4 wraps to (4 + 1) % 5 = 0.
        if (task.fragment.adapter.getCount() > 0 && task.fragment.autoplayTimer != null)
            task.fragment.pager.setCurrentItem((task.fragment.pager.getCurrentItem() + 1) % task.fragment.adapter.getCount(), true);
    }
}
