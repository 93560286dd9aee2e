/*
 * Sends taps on a RecyclerView's rows to a single listener, together with the row's adapter
 * position. The constructor registers an attach listener, which gives each child view the same
 * click handler as soon as it is attached. On a tap, onClick looks up the view's holder position
 * and calls the listener. addTo builds the helper, and setOnItemClickListener returns it so the
 * two calls can be chained.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reports taps on a RecyclerView's items with their adapter position.
 */
public class ItemClickSupport {
    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener listener;

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new AttachListener());
    }

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    class AttachListener implements RecyclerView.OnChildAttachStateChangeListener, View.OnClickListener {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            view.setOnClickListener(this);
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
        }

        @Override
        public void onClick(View view) {
            int position = recyclerView.getChildViewHolder(view).getAdapterPosition();
            // A row whose adapter position is NO_POSITION reports nothing, and neither does any
            // tap made before a listener is set.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClicked(recyclerView, position, view);
            }
        }
    }
}
