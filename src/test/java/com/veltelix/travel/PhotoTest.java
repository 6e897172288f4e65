/*
 * Drives the photo-note screens end to end under Robolectric, checking what the screens show and
 * what the server stores. Each test registers a fresh user through StandIns, logs in through
 * AppDriver and opens the note tab. From there it clicks through the feed, a note's page, the
 * comment box, note messages, the full-screen viewer, the editor and the draft list. Results are
 * checked on screen (list rows, toasts, visibility) and in the photo_notes array of
 * StandIns.state(). Loaded data arrives asynchronously, so every check on it waits through until,
 * and settle runs after each test.
 */
package com.veltelix.travel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veltelix.travel.model.PhotoCommentModel;
import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.model.PhotoNoteMsgModel;
import com.veltelix.travel.model.TempPhotoNoteModel;
import com.veltelix.travel.ui.PersonInfoCard_;
import com.veltelix.travel.ui.TravelMainActivity;
import com.veltelix.travel.ui.photo.AddNewPhotoNote;
import com.veltelix.travel.ui.photo.LoadTemp;
import com.veltelix.travel.ui.photo.PersonalNote_;
import com.veltelix.travel.ui.photo.PhotoNoteContent_;
import com.veltelix.travel.ui.photo.PhotoNoteList_;
import com.veltelix.travel.ui.photo.PhotoNoteMessage_;
import com.veltelix.travel.ui.photo.PhotoShow_;
import com.veltelix.travel.ui.photo.TempPhotoNote_;

import com.tencent.weibo.sdk.android.api.WeiboAPI;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import uk.co.senab.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.NoteDao;
import unnamed.PhotoNoteApi;
import unnamed.ResponseCallback;
import unnamed.UserStore;

/** Photo notes (随记): feed, note page, comments, messages, photos, writing, drafts, a user's notes. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    /** No answer to a screen of this test may reach the next test's fresh app. */
    @After
    public void answerEveryRequest() {
        AppDriver.settle();
    }

    /**
     * Milliseconds; one bound shared by until's polling and by AppDriver.follow when a click
     * should bring up a new screen.
     */
    private static final long WAIT = 15000;

    private static Activity click(Activity screen, int id) {
        // performClick returns true only when a click listener handled the click, so an unwired
        // button fails here rather than in a later, less clear assertion.
        assertTrue(screen.findViewById(id).performClick());
        return AppDriver.follow(WAIT);
    }

    private static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + WAIT;
        // Polls every 50 ms of idled main-thread time until the condition holds or WAIT wall-clock
        // time passes.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs queued main-thread work such as adapter updates posted by request
            // callbacks, which a plain sleep would not.
            AppDriver.idleFor(50);
        }
        // Re-evaluates once more, so a condition that became true on the last pass still succeeds
        // and one that never did fails the test.
        assertTrue(done.getAsBoolean());
    }

    /** Logs the user in through the login screen and opens the 随记 tab. */
    private static PhotoNoteList_ noteTab(String email) {
        // Without the saved user the login screen always appears, so a second noteTab call in one
        // test logs in as the new email instead of resuming the previous session.
        UserStore.clearSavedUser(RuntimeEnvironment.getApplication());
        TravelMainActivity main = AppDriver.logIn(email, "secret1");
        main.findViewById(R.id.menu_note).performClick();
        AppDriver.idleFor(300);
        // The tab's screen is hosted by the main activity's LocalActivityManager, so after the
        // click and 300 ms idle its current activity is the feed.
        return (PhotoNoteList_) main.getLocalActivityManager().getCurrentActivity();
    }

    private static String newUser() throws Exception {
        String email = StandIns.newEmail();
        // Every user gets the password that noteTab later passes to logIn.
        StandIns.register(email, "secret1");
        return email;
    }

    private static File image() throws Exception {
        return image(File.createTempFile("gallery", ".jpg"));
    }

    private static File image(File image) throws Exception {
        // Overwrites the file with a 40x30 bitmap compressed as JPEG at quality 90; serves both
        // temp gallery files and the camera's output path.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return image;
    }

    /** Hands the gallery or camera that the button opens an image, as the gallery or camera app would. */
    private static void pickImage(Activity editor, int addId, int pickerId) throws Exception {
        // The editor checks external storage before opening a picker; mounted storage keeps the
        // missing-card toast from replacing it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        editor.findViewById(addId).performClick();
        editor.findViewById(pickerId).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Takes the same start off the application's record of started activities as well.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A camera intent carries its output URI, so the image is written there and RESULT_OK
        // comes back with no data, as a camera replies. A gallery reply instead carries the file
        // URI of a new temp image.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(picker.getAction())) {
            image(new File(((Uri) picker.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
            shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image())));
        }
    }

    /** Opens the editor from the screen's add button and writes a note with the given number of gallery photos. */
    private static AddNewPhotoNote write(Activity from, int addButton, String text, int photos) throws Exception {
        AddNewPhotoNote editor = (AddNewPhotoNote) click(from, addButton);
        ((EditText) editor.findViewById(R.id.content_edittext)).setText(text);
        for (int i = 0; i < photos; i++) {
            // pickImage handles both the camera and the gallery reply, so it does not matter which
            // of the two the shoot button opens.
            pickImage(editor, R.id.add_photo_imageview, R.id.shoot_button);
        }
        return editor;
    }

    /** Publishes notes of the logged-in user through the app's API, one after another, each with the given photos. */
    private static void postNotes(Activity screen, int photos, String... texts) throws Exception {
        for (String text : texts) {
            PhotoNoteModel note = new PhotoNoteModel();
            note.content = text;
            // Notes posted this way are stored with type 1; tests that pick a tag in the editor
            // see 2 or 3 stored instead.
            note.type = 1;
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < photos; i++) {
                paths.add(image().getPath());
            }
            // A one-element array lets the anonymous callback set a flag that the lambda below can
            // read.
            boolean[] done = {false};
            new PhotoNoteApi(screen).addNewNote(note, paths, new ResponseCallback() {
                @Override
                public void onFinish() {
                    done[0] = true;
                }
            });
            // Each post waits for onFinish before the next starts, so the server receives the
            // notes in the order given, which the newest-first checks rely on.
            until(() -> done[0]);
        }
    }

    private static ListView list(Activity screen, int id) {
        return (ListView) screen.findViewById(id);
    }

    /** Rows of a BaseListView, without its refresh header and load-more footer. */
    private static int rows(ListView list) {
        // The adapter's count includes the header and footer; with 10 notes, one header and one
        // footer it is 12 and this returns 10.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static Object row(ListView list, int i) {
        // Returns null before an adapter exists or past the last row, so until conditions can poll
        // before data arrives instead of throwing.
        return list.getAdapter() == null || i >= rows(list) ? null : list.getItemAtPosition(list.getHeaderViewsCount() + i);
    }

    /** The view the list's adapter makes for its i-th row, with its listeners. */
    private static View rowView(ListView list, int i) {
        // Builds a fresh unattached view (no convertView), whose children still carry the
        // adapter's click listeners.
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    /** Text of the i-th note of a list, null while it has none. */
    private static String note(Activity screen, int listId, int i) {
        PhotoNoteModel note = (PhotoNoteModel) row(list(screen, listId), i);
        return note == null ? null : note.content;
    }

    private static Activity openRow(Activity screen, int listId, int i) {
        ListView list = list(screen, listId);
        // Adds the header offset so i counts data rows, matching row and rowView.
        list.performItemClick(null, list.getHeaderViewsCount() + i, 0);
        return AppDriver.follow(WAIT);
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The short idle lets the work triggered by the confirmation, such as a deletion, reach
        // the list before the caller asserts.
        AppDriver.idleFor(50);
    }

    private static JSONObject lastNote() throws Exception {
        JSONArray notes = StandIns.state().getJSONArray("photo_notes");
        // The last element of photo_notes is taken as the note the test just published.
        return notes.getJSONObject(notes.length() - 1);
    }

    @Test
    public void publishedNoteIsInTheFeedAndItsPhotosAreServed() throws Exception {
        PhotoNoteList_ feed = noteTab(newUser());
        AddNewPhotoNote editor = write(feed, R.id.note_title_add_btn, "西湖边的早晨", 3);
        // Picking this tag makes the stored type 2 and shows the tag line checked in the feed
        // below.
        editor.findViewById(R.id.tag_2_textview).performClick();
        Activity mine = click(editor, R.id.header_edit);
        assertTrue(ShadowToast.showedToast("发表成功"));
        assertTrue(mine instanceof PersonalNote_);
        JSONObject stored = lastNote();
        assertEquals(3, stored.getJSONArray("photo").length());
        assertEquals(2, stored.getInt("type"));
        // Coordinates are stored as integers, here the latitude of the location service's
        // position.
        assertEquals(39915000, stored.getInt("lat")); // where the location service put the user
        for (int i = 0; i < 3; i++) { // each photo is served back byte for byte
            String path = stored.getJSONArray("photo").getJSONObject(i).getString("max_picture");
            // The bytes at each editor path must equal what the image host serves for the stored
            // max_picture path, so no photo is altered or reordered.
            assertArrayEquals(Files.readAllBytes(Paths.get((String) editor.photoPaths.get(i))),
                    new URL("http://image.travel-app.example" + path).openStream().readAllBytes());
        }

        // The feed loaded before the note existed, so only a refresh brings it in.
        feed.onRefresh();
        until(() -> "西湖边的早晨".equals(note(feed, R.id.noteMsgListLay, 0)));
        assertTrue(AppDriver.texts(feed).contains("标签：美食"));
        assertEquals(3, ((PhotoNoteModel) row(list(feed, R.id.noteMsgListLay), 0)).photoInfo.size());
    }

    @Test
    public void publishNeedsOneToThreePhotosAndASdCard() throws Exception {
        PhotoNoteList_ feed = noteTab(newUser());
        AddNewPhotoNote editor = write(feed, R.id.note_title_add_btn, "没有图", 0);
        // With no photo chosen, publishing is refused with a toast and the editor stays open.
        editor.findViewById(R.id.header_edit).performClick();
        assertEquals("至少要上传一张图片。", ShadowToast.getTextOfLatestToast());
        // With the card removed, the picker never opens and a toast explains why.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        editor.findViewById(R.id.add_photo_imageview).performClick();
        editor.findViewById(R.id.shoot_button).performClick();
        assertEquals("您手机没有内存卡无法上传照片。", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        editor.findViewById(R.id.add_photo_imageview).performClick();
        editor.findViewById(R.id.cancel_button).performClick(); // the camera, then its shot is cancelled
        // A cancelled camera result must not add a path.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, editor.photoPaths.size());
        pickImage(editor, R.id.add_photo_imageview, R.id.cancel_button);
        pickImage(editor, R.id.add_photo_imageview, R.id.shoot_button);
        pickImage(editor, R.id.add_photo_imageview, R.id.cancel_button);
        // Three picks, through either button, reach the limit of three, and the add button is
        // hidden.
        assertEquals(3, editor.photoPaths.size());
        assertEquals(View.GONE, editor.findViewById(R.id.add_photo_imageview).getVisibility());
        // Clicking the hidden button anyway shows the limit toast instead of opening a picker.
        editor.findViewById(R.id.add_photo_imageview).performClick();
        assertEquals("最多只能上传3张图片哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedPagesNewestFirstAndRefreshReloadsPageOne() throws Exception {
        PhotoNoteList_ feed = noteTab(newUser());
        // Eleven notes, one more than a page of ten, so exactly one row comes from the second
        // page.
        postNotes(feed, 1, "第1篇", "第2篇", "第3篇", "第4篇", "第5篇", "第6篇", "第7篇", "第8篇", "第9篇", "第10篇", "第11篇");
        ListView list = list(feed, R.id.noteMsgListLay);
        feed.onRefresh();
        until(() -> "第11篇".equals(note(feed, R.id.noteMsgListLay, 0)));
        assertEquals(10, rows(list));
        // Newest first: row 0 is the 11th note and row 9 the 2nd, so the 1st falls to page two.
        assertEquals("第2篇", note(feed, R.id.noteMsgListLay, 9));
        feed.onLoadMore();
        until(() -> rows(list) > 10);
        assertEquals("第1篇", note(feed, R.id.noteMsgListLay, 10));
        // Refreshing replaces the list with page one instead of appending, so rows drop from 11
        // back to 10.
        feed.onRefresh();
        until(() -> rows(list) == 10);
    }

    @Test
    public void commentAndReplyAreShownOnTheNote() throws Exception {
        String author = newUser();
        postNotes(noteTab(author), 1, "有人来评论吗");
        PhotoNoteList_ feed = noteTab(newUser());
        until(() -> "有人来评论吗".equals(note(feed, R.id.noteMsgListLay, 0)));
        Activity note = openRow(feed, R.id.noteMsgListLay, 0);
        assertTrue(note instanceof PhotoNoteContent_);
        ListView comments = list(note, R.id.noteMsgListLay);
        // Row 0 of the note page is the note itself, so one row means no comments yet.
        until(() -> comments.getAdapter() != null && rows(comments) == 1);
        assertEquals("有人来评论吗", ((TextView) rowView(comments, 0).findViewById(R.id.note_content)).getText().toString());
        note.findViewById(R.id.navShareBtn).performClick();
        // An empty comment is refused with a toast and nothing is sent.
        assertEquals("不能什么都不说哦。", ShadowToast.getTextOfLatestToast());
        EditText edit = (EditText) note.findViewById(R.id.commentInputBar);
        for (String text : new String[]{"真好看", "在哪里拍的"}) {
            edit.setText(text);
            note.findViewById(R.id.navShareBtn).performClick();
            // The input box is cleared only after a comment is sent, so waiting on it paces the
            // two sends.
            until(() -> edit.getText().length() == 0);
        }
        until(() -> rows(comments) == 3);
        assertEquals("在哪里拍的", ((PhotoCommentModel) row(comments, 2)).content);
        // Clicking the first comment, at data row 1, fills the box with a reply prefix naming that
        // comment's author.
        comments.performItemClick(null, comments.getHeaderViewsCount() + 1, 0);
        assertEquals("回复 tester：", edit.getText().toString());
    }

    @Test
    public void authorSeesCommentsInNoteMessagesAndOpensTheNote() throws Exception {
        String author = newUser();
        postNotes(noteTab(author), 1, "等你的评论");
        long noteId = lastNote().getLong("id");
        long reader = StandIns.register(StandIns.newEmail(), "secret1");
        for (String text : new String[]{"第一条评论", "第二条评论"}) {
            // Comments come from a second registered user straight through the photo.php call,
            // without a second login.
            StandIns.call("photo.php", "action", "add_comment", "uid", "" + reader,
                    "note_id", "" + noteId, "reply_uid", "0", "content", text);
        }
        PhotoNoteList_ feed = noteTab(author);
        // The feed's subtitle shows the author's count of unread comments, 2 here.
        until(() -> "2".equals(((TextView) feed.findViewById(R.id.cal_toolbar_subtitle)).getText().toString()));
        Activity messages = click(feed, R.id.note_feed_main);
        assertTrue(messages instanceof PhotoNoteMessage_);
        ListView list = list(messages, R.id.noteMsgListLay);
        until(() -> list.getAdapter() != null && rows(list) == 2);
        // Messages are newest first, while the note page lists comments oldest first after the
        // note row.
        assertEquals("第二条评论", ((PhotoNoteMsgModel) row(list, 0)).content);
        assertTrue(AppDriver.texts(messages).contains("随记评论"));
        Activity note = openRow(messages, R.id.noteMsgListLay, 0);
        assertTrue(note instanceof PhotoNoteContent_);
        ListView comments = list(note, R.id.noteMsgListLay);
        until(() -> comments.getAdapter() != null && rows(comments) == 3);
        assertEquals("第一条评论", ((PhotoCommentModel) row(comments, 1)).content);
    }

    @Test
    public void notePhotosOpenFullScreenAndSwipe() throws Exception {
        PhotoNoteList_ feed = noteTab(newUser());
        postNotes(feed, 3, "三张照片");
        feed.onRefresh();
        until(() -> "三张照片".equals(note(feed, R.id.noteMsgListLay, 0)));
        Activity note = openRow(feed, R.id.noteMsgListLay, 0);
        ListView comments = list(note, R.id.noteMsgListLay);
        until(() -> comments.getAdapter() != null && rows(comments) == 1);
        // image2 is the note's second photo, so the viewer opens at index 1 of its three pages.
        rowView(comments, 0).findViewById(R.id.image2).performClick();
        PhotoShow_ show = (PhotoShow_) AppDriver.follow(WAIT);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) show.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        AppDriver.idleFor(200);
        assertEquals(2, pager.getCurrentItem());
        PhotoView photo = (PhotoView) pager.getChildAt(0).findViewById(R.id.gitem_imageview);
        // The image loader finishes asynchronously, so the test waits until the rounded drawable
        // from its displayer is set.
        until(() -> photo.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
    }

    @Test
    public void draftsAreSavedListedDeletedAndCleared() throws Exception {
        PhotoNoteList_ feed = noteTab(newUser());
        AddNewPhotoNote editor = write(feed, R.id.note_title_add_btn, "草稿一", 0);
        // With no image picked, saving a draft is refused with a toast.
        editor.findViewById(R.id.gallery_button).performClick();
        assertEquals("您还没有选择图片哦", ShadowToast.getTextOfLatestToast());
        pickImage(editor, R.id.add_photo_imageview, R.id.shoot_button);
        for (String text : new String[]{"草稿一", "草稿二", "草稿三"}) {
            ((EditText) editor.findViewById(R.id.content_edittext)).setText(text);
            // Each click saves a separate draft from the current text, giving three drafts.
            editor.findViewById(R.id.gallery_button).performClick();
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        }
        Activity drafts = click(editor, R.id.camera_button);
        assertTrue(drafts instanceof TempPhotoNote_);
        ListView list = list(drafts, R.id.listView);
        assertEquals(3, rows(list));
        // Drafts are listed newest first.
        assertEquals("草稿三", ((TempPhotoNoteModel) row(list, 0)).content);
        rowView(list, 0).findViewById(R.id.delBtn).performClick();
        confirm();
        assertEquals(2, rows(list));
        assertEquals("草稿二", ((TempPhotoNoteModel) row(list, 0)).content);
        // Clearing all drafts also asks for confirmation; the toast and the empty first NoteDao
        // page show the local store is emptied.
        drafts.findViewById(R.id.addTeamOneTextApp).performClick();
        confirm();
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        assertTrue(new NoteDao().getNotePage(1, 10).isEmpty());
    }

    @Test
    public void draftReloadsEditsAndPublishesThenIsGone() throws Exception {
        PhotoNoteList_ feed = noteTab(newUser());
        AddNewPhotoNote editor = write(feed, R.id.note_title_add_btn, "旧的草稿", 1);
        editor.findViewById(R.id.gallery_button).performClick();
        Activity drafts = click(editor, R.id.camera_button);
        ListView list = list(drafts, R.id.listView);
        rowView(list, 0).findViewById(R.id.loadingBtn).performClick();
        LoadTemp draft = (LoadTemp) AppDriver.follow(WAIT);
        EditText text = (EditText) draft.findViewById(R.id.edit);
        assertEquals("旧的草稿", text.getText().toString());
        // The draft's saved photo is loaded back, which makes the first photo slot visible.
        assertEquals(View.VISIBLE, draft.findViewById(R.id.upload_photo_one_btn).getVisibility());
        text.setText("改过的草稿");
        pickImage(draft, R.id.img_btn_phototag, R.id.bottom_menu_item_two);
        // This tag makes the stored type 3.
        draft.findViewById(R.id.tag_c).performClick();
        assertTrue(click(draft, R.id.submit) instanceof PersonalNote_);
        assertTrue(ShadowToast.showedToast("发表成功"));
        assertEquals("改过的草稿", lastNote().getString("content"));
        // The draft's photo plus the newly picked one make two stored photos.
        assertEquals(2, lastNote().getJSONArray("photo").length());
        assertEquals(3, lastNote().getInt("type"));
        // Publishing a draft removes it from the local store.
        assertTrue(new NoteDao().getNotePage(1, 10).isEmpty());
    }

    @Test
    public void myNotesListAndDeleteAfterConfirm() throws Exception {
        PhotoNoteList_ feed = noteTab(newUser());
        postNotes(feed, 1, "要删掉的一篇");
        // Publishing from the editor ends on the user's own note list, which then holds both
        // notes.
        Activity mine = click(write(feed, R.id.note_title_add_btn, "留下的一篇", 1), R.id.header_edit);
        ListView list = list(mine, R.id.list);
        until(() -> list.getAdapter() != null && rows(list) == 2);
        assertEquals("留下的一篇", note(mine, R.id.list, 0));
        // Row 1 is the older note, posted through the API; it is deleted only after the dialog is
        // confirmed.
        rowView(list, 1).findViewById(R.id.button_delete).performClick();
        confirm();
        feed.onRefresh();
        until(() -> "留下的一篇".equals(note(feed, R.id.noteMsgListLay, 0)));
        // Every feed row is checked, since the deleted note could otherwise sit on any row.
        for (int i = 0; i < rows(list(feed, R.id.noteMsgListLay)); i++) {
            assertFalse("要删掉的一篇".equals(note(feed, R.id.noteMsgListLay, i)));
        }
    }

    @Test
    public void publishedNoteIsSharedToTheBoundTencentWeibo() throws Exception {
        String email = newUser();
        // nanoTime makes the openid unique, so binding it cannot collide with one bound in another
        // test.
        String openId = "OPENID" + System.nanoTime();
        System.setProperty("tencent.openid", openId);
        System.setProperty("tencent.token", "TOKEN1");
        // Binds the Tencent account to the new user's email, so publishing shares the note.
        StandIns.call("http://api.tripserver.example/user.php", "action", "weibo_bind", "openid", openId, "token", "TOKEN1",
                "email", email, "password", "secret1");
        try {
            AddNewPhotoNote editor = write(noteTab(email), R.id.note_title_add_btn, "分享到微博", 1);
            assertTrue(click(editor, R.id.header_edit) instanceof PersonalNote_);
            // WeiboAPI.POSTS records each share; the latest must be the note text and its first
            // photo path, separated by a tab.
            assertEquals("分享到微博\t" + editor.photoPaths.get(0), WeiboAPI.POSTS.get(WeiboAPI.POSTS.size() - 1));
        } finally {
            // Cleared even on failure, so the binding values don't leak into later tests.
            System.clearProperty("tencent.openid");
            System.clearProperty("tencent.token");
        }
    }

    @Test
    public void othersNotesOpenFromTheirCard() throws Exception {
        postNotes(noteTab(newUser()), 1, "别人的第一篇", "别人的第二篇");
        PhotoNoteList_ feed = noteTab(newUser());
        ListView list = list(feed, R.id.noteMsgListLay);
        until(() -> "别人的第二篇".equals(note(feed, R.id.noteMsgListLay, 0)));
        rowView(list, 0).findViewById(R.id.image_avatar).performClick();
        Activity card = AppDriver.follow(WAIT);
        assertTrue(card instanceof PersonInfoCard_);
        // Gives the card time to load the user before its photo link is clicked.
        AppDriver.idleFor(500);
        Activity theirs = click(card, R.id.photoLinerLayout);
        assertTrue(theirs instanceof PersonalNote_);
        ListView notes = list(theirs, R.id.list);
        until(() -> notes.getAdapter() != null && rows(notes) == 2);
        // That user's list is newest first too, so their first note is on row 1.
        assertEquals("别人的第一篇", note(theirs, R.id.list, 1));
    }

    @Test
    public void feedTitleReturnGoesHomeAndBackTwiceExits() throws Exception {
        PhotoNoteList_ feed = noteTab(newUser());
        assertTrue(click(feed, R.id.note_title_return_btn) instanceof TravelMainActivity);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only warns with a toast; a second press finishes the screen.
        feed.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再次点击将会退出程序。", ShadowToast.getTextOfLatestToast());
        assertFalse(feed.isFinishing());
        feed.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(feed.isFinishing());
    }
}
