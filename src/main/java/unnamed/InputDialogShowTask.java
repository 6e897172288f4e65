package unnamed;

class InputDialogShowTask implements Runnable {
	final InputDialogRequest request;

	InputDialogShowTask(InputDialogRequest request) {
		this.request = request;
	}

	@Override
	public void run() {
		// inputDialogShowing is set while an input dialog is open, so a second request is dropped.
		if (!AppConfig.inputDialogShowing) {
			new InputDialog(request, request.context).show();
		}
	}

}
