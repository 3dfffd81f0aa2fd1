/*
 * Accepts a ChatItemListener through a single setter, so an implementer can report item events to
 * it.
 */
package app.chat2;

public interface ItemClickListenerHolder {
    void setOnItemClickListener(ChatItemListener listener);
}
