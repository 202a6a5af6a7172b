/*
 * Binds message models to rows of the item_message layout. Each row shows the message text, its
 * creation time and, for unread items only, a read button. Button clicks go to one listener set by
 * the owning screen, which does the actual marking.
 */
package com.bradania.minerman.ui.activities.email;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.models.MessageModel;
import com.bradania.minerman.ui.core.BaseRecyclerAdapter;

public class MessagesAdapter extends BaseRecyclerAdapter<MessageModel, MessagesAdapter.ViewHolder> {

    public interface IReadClickListener {
        void onClick(MessageModel item);
    }

    @Override
    protected MessagesAdapter.ViewHolder initViewHolder(View view) {
        return new MessagesAdapter.ViewHolder(view);
    }

    private IReadClickListener mReadClickListener;

    @Override
    protected void updateViewHolder(MessagesAdapter.ViewHolder holder, final MessageModel item) {
        holder.mTvName.setText(item.Message);
        // The pattern gives the day, an abbreviated month name and the time down to the second.
        holder.mTvDate.setText(
                DateFormat.format("dd MMM HH:mm:ss", item.Created)
        );
        // INVISIBLE rather than GONE keeps the button's space, so the row layout is the same
        // whether the message is read or not.
        holder.mBtnRead.setVisibility(item.Read ? View.INVISIBLE : View.VISIBLE);
        // The handler is replaced on every bind because holders are recycled. It captures this
        // bind's item, so a click reports the message the row shows now.
        holder.mBtnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until setReadClickListener is called, clicks do nothing.
                if (mReadClickListener != null)
                    mReadClickListener.onClick(item);
            }
        });
    }

    public void setReadClickListener(IReadClickListener readClickListener) {
        mReadClickListener = readClickListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.item_message;
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.btn_read)
        Button mBtnRead;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
