/*
 * Sends three emails, opens the messages screen and checks that the top row is the newest.
 * Pressing its read button must remove it from the list and from the unread query, while it stays
 * among all stored messages.
 */
package com.bradania.minerman;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bradania.minerman.repositories.MessagesRepository;
import com.bradania.minerman.services.MessageProvider;
import com.bradania.minerman.ui.activities.email.MessagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: unread messages, newest first; "read" takes one off the list. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void readingAMessageTakesItOffTheList() {
        MessageProvider provider = new MessageProvider();
        provider.sendEmail("first");
        // The waits advance the looper clock between sends, giving the newest-first order third,
        // second, first.
        Player.waitMs(1000);
        provider.sendEmail("second");
        Player.waitMs(1000);
        provider.sendEmail("third");

        MessagesActivity screen = Player.open(MessagesActivity.class);
        assertEquals("third", ((TextView) Player.row(screen, R.id.rv_items, 0).findViewById(R.id.tv_name)).getText().toString());
        Player.click(Player.row(screen, R.id.rv_items, 0).findViewById(R.id.btn_read));

        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_items)).getAdapter().getItemCount());
        assertEquals("second", new MessagesRepository().getUnreadItems().get(0).Message);
        assertEquals("first", new MessagesRepository().getUnreadItems().get(1).Message);
        // Reading keeps the message stored: three in total, two unread.
        assertEquals(3, new MessagesRepository().getItems().size());
    }
}
