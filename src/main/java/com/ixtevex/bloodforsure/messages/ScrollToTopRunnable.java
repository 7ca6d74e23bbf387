package com.ixtevex.bloodforsure.messages;

class ScrollToTopRunnable implements Runnable {

    final MessageActivity activity;

    ScrollToTopRunnable(MessageActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        // Reads message_list from the activity at run time and passes 0 to scrollToPosition.
        activity.message_list.scrollToPosition(0);
    }

}
