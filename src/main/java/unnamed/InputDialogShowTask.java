package unnamed;

class InputDialogShowTask implements Runnable {
	final InputDialogRequest request;

	InputDialogShowTask(InputDialogRequest request) {
		this.request = request;
	}

	@Override
	public void run() {
		// flagC is set while an input dialog is open, so a second request is dropped.
		if (!AppConfig.flagC) {
			new InputDialog(request, request.context).show();
		}
	}

}
