package unnamed;

class LoadingDialogShowTask implements Runnable {
	final LoadingDialogRequest request;

	LoadingDialogShowTask(LoadingDialogRequest request) {
		this.request = request;
	}

	@Override
	public void run() {
		// flagA guards against stacking more than one error dialog.
		if (!AppConfig.flagA) {
			new NetworkErrorDialog(request, request.context).show();
		}
	}

}
