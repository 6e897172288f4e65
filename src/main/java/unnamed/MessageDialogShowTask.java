package unnamed;

class MessageDialogShowTask implements Runnable {
	final MessageDialogRequest request;

	MessageDialogShowTask(MessageDialogRequest request) {
		this.request = request;
	}

	@Override
	public void run() {
		// flagB blocks a second message dialog while one is open.
		if (!AppConfig.flagB) {
			new MessageDialog(request, request.context).show();
		}
	}

}
