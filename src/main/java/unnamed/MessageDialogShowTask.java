package unnamed;

class MessageDialogShowTask implements Runnable {
	final MessageDialogRequest request;

	MessageDialogShowTask(MessageDialogRequest request) {
		this.request = request;
	}

	@Override
	public void run() {
		// messageDialogShowing blocks a second message dialog while one is open.
		if (!AppConfig.messageDialogShowing) {
			new MessageDialog(request, request.context).show();
		}
	}

}
