/*
 * Shows the unread messages in a vertical list and lets the user mark each one as read. The read
 * button's callback writes the flag to the default Realm, reloads the unread items through the
 * repository and posts a ChangeBalanceEvent on the default EventBus. loadData uses both the
 * adapter and the repository fields, so initUI and initServices must both have run before refresh
 * or a read click calls it.
 */
package com.bradania.minerman.ui.activities.email;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bradania.minerman.R;
import com.bradania.minerman.events.ChangeBalanceEvent;
import com.bradania.minerman.models.MessageModel;
import com.bradania.minerman.repositories.MessagesRepository;
import com.bradania.minerman.ui.core.BaseActivity;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public class MessagesActivity extends BaseActivity {

    @BindView(R.id.rv_items)
    RecyclerView mRvItems;

    private MessagesAdapter     mAdapter;
    private MessagesRepository  mMessagesRepository;

    @Override
    protected void initUI() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new MessagesAdapter();

        mAdapter.setReadClickListener(new MessagesAdapter.IReadClickListener() {
            @Override
            public void onClick(final MessageModel item) {
                // The flag is changed inside a write transaction on a fresh default Realm
                // instance, and that instance is closed right after the write so it is not held
                // open.
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        item.Read = true;
                    }
                });
                realm.close();

                // Reloading after the write lets getUnreadItems leave out the message just marked,
                // so its row drops from the list.
                loadData();
                EventBus.getDefault().post(new ChangeBalanceEvent());
            }
        });

        mRvItems.setAdapter(mAdapter);
        mRvItems.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initServices() {
        mMessagesRepository = new MessagesRepository();
    }

    @Override
    protected void refresh() {
        super.refresh();

        loadData();
    }

    private void loadData() {
        mAdapter.setItems(mMessagesRepository.getUnreadItems());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_messages;
    }
}
