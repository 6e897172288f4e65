/*
 * Screen for writing a photo note, with text, tag labels and up to three photos taken by camera or
 * chosen from the gallery, optionally prefilled from a draft passed in the intent. onCreate
 * inflates the layout, binds views, attaches the listeners built in the constructor and loads the
 * draft, which also hides the loading overlay shown just before. Each photo takes two steps:
 * launchPicker reserves a timestamped file in pendingPhotoPath and starts the external activity,
 * then onActivityResult adds that path to photoPaths, writes or compresses the file and calls
 * showPhoto, which fills the slot matching the list size. pendingPhotoPath is kept across
 * recreation through the instance state bundle.
 */
package com.veltelix.travel.ui.photo;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltelix.travel.R;
import com.veltelix.travel.app.BaseApplicationList;
import com.veltelix.travel.model.TempPhotoNoteModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.BackClickListener;
import unnamed.DraftSaveClickListener;
import unnamed.ChatHelper;
import unnamed.DefaultImageProvider;
import unnamed.DraftCameraClickListener;
import unnamed.DraftListClickListener;
import unnamed.ImageFileUtil;
import unnamed.LoadingOverlay;
import unnamed.PickGalleryClickListener;
import unnamed.DraftNoOpClickListener;
import unnamed.PublishClickListener;
import unnamed.ResponseCallback;
import unnamed.TagClickListener;
import unnamed.DraftMenuCloseClickListener;
import unnamed.UploadCallback;
import unnamed.AddPhotoClickListener;

/**
 * 写笔记页面
 *
 */
public class LoadTemp extends Activity {
    /**
     * Request code for the gallery pick.
     */
    private final int galleryRequestCode = 1001;
    /**
     * Request code for the camera capture.
     */
    private final int cameraRequestCode = 1002;
    /**
     * Loader that showPhoto uses to put each chosen path into its ImageView.
     */
    private DefaultImageProvider photoLoader;

    /**
     * Draft read from the intent by loadDraft; it is null or has note_id 0 when there is nothing
     * to restore.
     */
    public TempPhotoNoteModel draftNote;
    public int currentStep = 1;
    /**
     * Obtained once during construction, so the showOverlay call in onCreate and the hideOverlay
     * calls in loadDraft pass the same id.
     */
    final long contextId = ChatHelper.nextRequestId(this);
    /**
     * Paths of the attached photos in the order they were added. launchPicker caps it at three,
     * and showPhoto picks the slot from its size, so a path must be added before it is shown.
     */
    public List photoPaths = new ArrayList();

    public LinearLayout photoRow;
    public LinearLayout bottomMenu;
    public EditText contentEdit;
    public TextView titleText;
    private RelativeLayout titleBar;
    public TextView tagLabelA;
    public TextView tagLabelB;
    public TextView tagLabelC;
    public TextView tagLabelD;
    public TextView tagLabelE;
    public TextView tagLabelF;

    public Button takePhotoButton;
    public Button pickPhotoButton;
    public Button photoOneButton;
    public Button photoTwoButton;
    public Button photoThreeButton;
    public Button backButton;

    /**
     * File path the next gallery pick or camera capture is saved to; replaced on every launchPicker call.
     */
    public String pendingPhotoPath = null;
    public LinearLayout photoContainer;

    public ImageView addPhotoView;
    public ImageView photoOneView;
    public ImageView photoTwoView;
    public ImageView photoThreeView;

    public Button publishButton;

    /**
     * Builds each click listener and callback with a reference to this activity before any view
     * exists; bindClickListeners attaches them once onCreate has inflated the layout.
     */
    public LoadTemp() {
        photoLoader = new DefaultImageProvider(this, R.drawable.miguan_defaultimage);

        tagClickListener = new TagClickListener(this);
        backClickListener = new BackClickListener(this);
        addPhotoClickListener = new AddPhotoClickListener(this);
        menuCloseListener = new DraftMenuCloseClickListener(this);
        cameraListener = new DraftCameraClickListener(this);
        galleryListener = new PickGalleryClickListener(this);
        publishListener = new PublishClickListener(this);
        uploadCallback = new UploadCallback(this);
        noOpListener = new DraftNoOpClickListener(this);
        saveListener = new DraftSaveClickListener(this);
        draftListListener = new DraftListClickListener(this);
    }

    /**
     * Static bridge that lets code outside this class run the private resetTagBackgrounds; the two
     * below do the same for launchPicker and handleBack.
     */
    public static void resetTagBackgroundsOf(LoadTemp temp) {
        temp.resetTagBackgrounds();
    }

    public static void launchPickerOf(LoadTemp temp, int requestCode) {
        temp.launchPicker(requestCode);
    }

    public static void handleBackOf(LoadTemp temp) {
        temp.handleBack();
    }

    /**
     * Must run after setContentView, because findViewById returns null before the layout exists
     * and every later setup step dereferences these fields.
     */
    private void bindViews() {
        this.contentEdit = ((EditText) findViewById(R.id.edit));
        this.addPhotoView = ((ImageView) findViewById(R.id.img_btn_phototag));
        this.photoRow = ((LinearLayout) findViewById(R.id.upload_photo_linearlayout));
        this.bottomMenu = ((LinearLayout) findViewById(R.id.bottom_menu_parent));
        this.takePhotoButton = ((Button) findViewById(R.id.take_photo_btn));
        this.pickPhotoButton = ((Button) findViewById(R.id.pick_photo_btn));
        this.photoOneButton = ((Button) findViewById(R.id.bottom_menu_item_one));
        this.photoTwoButton = ((Button) findViewById(R.id.bottom_menu_item_two));
        this.photoThreeButton = ((Button) findViewById(R.id.bottom_menu_item_three));
        this.backButton = ((Button) findViewById(R.id.back_btn));
        this.photoContainer = ((LinearLayout) findViewById(R.id.photo_bar));
        this.titleText = ((TextView) findViewById(R.id.title_text));
        this.titleBar = ((RelativeLayout) findViewById(R.id.titlebar));
        this.publishButton = ((Button) findViewById(R.id.submit));
        this.tagLabelA = ((TextView) findViewById(R.id.tag_a));
        this.tagLabelB = ((TextView) findViewById(R.id.tag_b));
        this.tagLabelC = ((TextView) findViewById(R.id.tag_c));
        this.tagLabelD = ((TextView) findViewById(R.id.tag_d));
        this.tagLabelE = ((TextView) findViewById(R.id.tag_e));
        this.tagLabelF = ((TextView) findViewById(R.id.tag_f));
        this.photoOneView = ((ImageView) findViewById(R.id.upload_photo_one_btn));
        this.photoTwoView = ((ImageView) findViewById(R.id.upload_photo_two_btn));
        this.photoThreeView = ((ImageView) findViewById(R.id.upload_photo_three_btn));
    }

    /**
     * Pairs each button with a listener built in the constructor, and all six tag labels share the
     * single tagClickListener instance. Depends on bindViews having run, or each call throws on a
     * null field.
     */
    private void bindClickListeners() {
        this.backButton.setOnClickListener(this.backClickListener);
        this.addPhotoView.setOnClickListener(this.addPhotoClickListener);
        this.photoThreeButton.setOnClickListener(this.menuCloseListener);
        this.photoOneButton.setOnClickListener(this.cameraListener);
        this.photoTwoButton.setOnClickListener(this.galleryListener);
        this.takePhotoButton.setOnClickListener(this.saveListener);
        this.pickPhotoButton.setOnClickListener(this.draftListListener);
        this.publishButton.setOnClickListener(this.publishListener);
        this.tagLabelA.setOnClickListener(this.tagClickListener);
        this.tagLabelB.setOnClickListener(this.tagClickListener);
        this.tagLabelC.setOnClickListener(this.tagClickListener);
        this.tagLabelD.setOnClickListener(this.tagClickListener);
        this.tagLabelE.setOnClickListener(this.tagClickListener);
        this.tagLabelF.setOnClickListener(this.tagClickListener);
    }

    /**
     * 恢复所有标签的默认背景
     */
    private void resetTagBackgrounds() {
        this.tagLabelA.setBackgroundResource(2130837771);
        this.tagLabelB.setBackgroundResource(2130837771);
        this.tagLabelC.setBackgroundResource(2130837771);
        this.tagLabelD.setBackgroundResource(2130837771);
        this.tagLabelE.setBackgroundResource(2130837771);
        this.tagLabelF.setBackgroundResource(2130837771);
    }

    /**
     * Fills the editor from a draft passed in the intent extras. A draft whose note_id is 0 is
     * treated as absent, and then only the loading overlay is hidden. The extras bundle must exist, or
     * getExtras() returns null and this throws.
     */
    private void loadDraft() {
        // A missing serializable extra gives null, which takes the early return below.
        this.draftNote = ((TempPhotoNoteModel) getIntent().getExtras().getSerializable("parameterTempPhotoNoteModel"));
        if ((this.draftNote == null) || (this.draftNote.note_id == 0L)) {
            LoadingOverlay.hideOverlay(this.contextId);
            return;
        }

        this.contentEdit.setText(this.draftNote.content);
        // Each draft path is added before showPhoto, which reads the list size to choose a slot.
        // With two paths, the first lands in photoOneView at size 1 and the second in photoTwoView
        // at size 2; a fourth path would match no case and stay hidden.
        if (this.draftNote.photoList.size() > 0)
            for (int i = 0; i < this.draftNote.photoList.size(); i++) {
                this.photoPaths.add(this.draftNote.photoList.get(i));
                showPhoto((String) this.draftNote.photoList.get(i));
            }

        // The overlay is hidden once the draft has been loaded.
        LoadingOverlay.hideOverlay(this.contextId);
    }

    /**
     * Back first closes the bottom menu if it is open; only a second back
     * finishes the activity.
     */
    private void handleBack() {
        if (this.bottomMenu.getVisibility() == View.GONE) {
            finish();
            return;
        }

        this.bottomMenu.setVisibility(View.GONE);
    }

    private void showPhoto(String imagePath) {
        // The slot comes from the list size after the new path was added, not from a parameter;
        // size 0 or above 3 matches no case and displays nothing.
        switch (this.photoPaths.size()) {
            case 1:
                this.photoOneView.setVisibility(View.VISIBLE);
                photoLoader.displayImage(imagePath, this.photoOneView);
                break;
            case 2:
                this.photoTwoView.setVisibility(View.VISIBLE);
                photoLoader.displayImage(imagePath, this.photoTwoView);
                break;
            case 3:
                this.photoThreeView.setVisibility(View.VISIBLE);
                // Filling the third slot also hides the add-photo view, in step with the
                // three-photo limit in launchPicker.
                this.addPhotoView.setVisibility(View.GONE);
                photoLoader.displayImage(imagePath, this.photoThreeView);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled pick or capture does nothing here and adds no
        // path to photoPaths.
        if (resultCode != RESULT_CANCELED) {
            // Both case labels compile because the request code fields are final ints with
            // constant initializers.
            switch (requestCode) {
                case galleryRequestCode:
                    // The gallery returns a content Uri; its bytes are read in full, decoded with
                    // the size check in decodeSampledBitmap, and rewritten to pendingPhotoPath
                    // through ImageFileUtil.saveBitmap with the value 40.
                    Uri originalUri = intent.getData();
                    ContentResolver resolver = getContentResolver();
                    Bitmap bitmap = null;
                    try {
                        bitmap = decodeSampledBitmap(readAllBytes(resolver.openInputStream(Uri.parse(originalUri.toString()))), null);
                        // The path is added before the file is written, so if saveBitmap throws,
                        // the path stays in photoPaths while the catch skips showPhoto.
                        photoPaths.add(this.pendingPhotoPath);
                        ImageFileUtil.saveBitmap(this.pendingPhotoPath, bitmap, 40);

                        showPhoto((String) this.photoPaths.get(this.photoPaths.size() - 1));
                        // The bitmap has already been handed to saveBitmap and the slot loads from
                        // the saved path, so the in-memory copy is released here.
                        bitmap.recycle();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case cameraRequestCode:
                    // The camera wrote straight to pendingPhotoPath, which is added to the list
                    // here; it is then compressed in place and shown.
                    this.photoPaths.add(this.pendingPhotoPath);
                    ImageFileUtil.processImageFile((String) this.photoPaths.get(this.photoPaths.size() - 1));
                    showPhoto((String) this.photoPaths.get(this.photoPaths.size() - 1));
                    break;
            }
        }
        // Reached for every result, cancelled ones included.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void launchPicker(int requestCode) {
        // The limit is checked first, so with three photos a toast says one note takes at most
        // three, no directory is created and the previous pending path is kept.
        if (this.photoPaths.size() >= 3) {
            Toast.makeText(this, "单篇随记最多只能上传3张照片哦", Toast.LENGTH_SHORT).show();
            return;
        }

        // Without mounted external storage a toast says photos can't be uploaded and no picker
        // starts.
        if (!hasSdCard()) {
            Toast.makeText(this, "您手机没有内存卡无法上传照片。", Toast.LENGTH_SHORT).show();
            return;
        }

        // Recreates the photo directory if it is missing, because the picked or captured file is
        // written inside it.
        File localFile = new File(AppConfig.photoDirPath);
        if (!localFile.exists()) {
            localFile.mkdirs();
        }
        // The directory path is joined directly to a millisecond timestamp and .jpg, so it must
        // end with a separator; two launches in the same millisecond get the same name.
        String localPath = AppConfig.photoDirPath + System.currentTimeMillis() + ".jpg";
        if (this.pendingPhotoPath != null) {
            this.pendingPhotoPath = null;
        }
        // Replaced on each launch, so only the most recent picker's path is remembered.
        this.pendingPhotoPath = localPath;
        Intent intent;
        if (requestCode == galleryRequestCode) {
            intent = new Intent();

            intent.setType("image/*");
            // GET_CONTENT lets the user choose any image source; the returned Uri, not the output
            // extra, is what onActivityResult reads.
            intent.setAction("android.intent.action.GET_CONTENT");

            intent.putExtra("output", Uri.fromFile(new File(localPath)));
            startActivityForResult(intent, galleryRequestCode);
        } else if (requestCode == cameraRequestCode) {
            // The camera path, like the gallery path, is added to the list only once a result
            // comes back.
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
            Uri uri = Uri.fromFile(new File(localPath));

            // The output extra asks the camera app to write the full image straight to the
            // reserved file, so onActivityResult reads no data from the returned intent in this
            // branch.
            intent.putExtra("output", uri);
            startActivityForResult(intent, cameraRequestCode);
        }
    }

    /**
     * Compares against the value of Environment.MEDIA_MOUNTED; read-only media reports a different
     * state and counts as absent.
     */
    private boolean hasSdCard() {
        String status = Environment.getExternalStorageState();
        return status.equals("mounted");
    }

    /**
     * With caller options it decodes with them as given. Without, a bounds-only pass reads the
     * size, then any side over 2000 pixels halves both: a 3000×1500 image decodes at about
     * 1500×750, while 2000×2000 stays full size. Null data returns null without decoding.
     */
    public static Bitmap decodeSampledBitmap(byte[] data, BitmapFactory.Options opts) {
        Bitmap outBitmap = null;

        if (data != null) {
            if (opts != null) {
                outBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;

                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                options.inSampleSize = 1;
                if ((options.outWidth > 2000) || (options.outHeight > 2000)) {
                    options.inSampleSize = 2;
                }
                options.inJustDecodeBounds = false;

                outBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }
        }
        return outBitmap;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes both the buffer and
     * the input stream, so the caller must not reuse the stream.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        byte[] b = outputStream.toByteArray();
        outputStream.close();
        inputStream.close();
        return b;
    }

    View.OnClickListener tagClickListener;
    View.OnClickListener backClickListener;
    View.OnClickListener addPhotoClickListener;
    View.OnClickListener menuCloseListener;
    View.OnClickListener cameraListener;
    View.OnClickListener galleryListener;
    View.OnClickListener publishListener;
    public ResponseCallback uploadCallback;

    public View.OnClickListener noOpListener;
    public View.OnClickListener saveListener;
    public View.OnClickListener draftListListener;

    /**
     * Keeps the reserved file path across recreation, so a camera or gallery result delivered to a
     * new instance still has a path to record.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pendingPhotoPath", this.pendingPhotoPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else, so onActivityResult, which runs after onCreate on a
        // recreated activity, sees the same path.
        if (savedInstanceState != null) {
            this.pendingPhotoPath = savedInstanceState.getString("pendingPhotoPath");
        }
        setContentView(R.layout.insertphotonote_old);

        // The overlay shown here is hidden by loadDraft on both of its paths, so loadDraft must
        // stay on this path.
        LoadingOverlay.showOverlay(this, contextId);
        BaseApplicationList.getInstance().addActivity(this);

        // Views must be bound before the title setup and bindClickListeners, both of which
        // dereference them.
        bindViews();

        this.titleText.setText("发表游记");
        this.publishButton.setVisibility(View.VISIBLE);
        this.publishButton.setText("发表   ");
        this.publishButton.setTextColor(Color.WHITE);
        this.publishButton.setTextSize(16);
        this.publishButton.setBackgroundColor(Color.TRANSPARENT);

        bindClickListeners();
        // Runs after bindViews because it writes into contentEdit and the photo slots.
        loadDraft();


        File localFile = new File(AppConfig.photoDirPath);
        if (!localFile.exists()) {
            localFile.mkdirs();
        }
    }
}
