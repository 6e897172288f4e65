package unnamed;

class LoadingDialogShowTask implements Runnable {
	final LoadingDialogRequest request;

	LoadingDialogShowTask(LoadingDialogRequest request) {
		this.request = request;
	}

	@Override
	public void run() {
		// networkErrorDialogShowing guards against stacking more than one error dialog.
		if (!AppConfig.networkErrorDialogShowing) {
			new NetworkErrorDialog(request, request.context).show();
		}
	}

}
