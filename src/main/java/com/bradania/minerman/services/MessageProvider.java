/*
 * sendEmail stores the text as an error-kind message in MessagesRepository, then posts a
 * NewMessageEvent with the same text on the default EventBus.
 */
package com.bradania.minerman.services;

import com.bradania.minerman.events.NewMessageEvent;
import com.bradania.minerman.models.MessageModel;
import com.bradania.minerman.repositories.MessagesRepository;

import org.greenrobot.eventbus.EventBus;

public class MessageProvider {

    private MessagesRepository mMessagesRepository;

    public MessageProvider() {
        mMessagesRepository = new MessagesRepository();
    }

    public void sendEmail(String mail) {
        mMessagesRepository.addItem(new MessageModel(MessageModel.KIND_ERROR, mail));
        EventBus.getDefault().post(new NewMessageEvent(mail));
    }
}
