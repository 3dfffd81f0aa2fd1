package callback;

/**
 * The click callback the data-binding compiler generates for listener bindings: the binding hands
 * itself and a source id to each view's click listener, and a click comes back to the binding as
 * _internalCallbackOnClick(sourceId, view).
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

    /**
     * The same listener under the name some bindings implement.
     */
    public interface ClickCallbackListener extends Listener {
    }
}
