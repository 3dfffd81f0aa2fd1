/*
 * Runnable that, each time it runs, makes a MemberListAdapter redraw its rows from its current
 * items list.
 */
package app.group;

public final class AdapterRefreshRunnable implements Runnable {
    public final MemberListAdapter adapter;

    public AdapterRefreshRunnable(MemberListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        adapter.notifyDataSetChanged();
    }
}
