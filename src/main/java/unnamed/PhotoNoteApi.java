/*
 * Serves photo notes from two places. clearCache, loadNotes and deleteTempNote work on the local
 * NoteDao store, while the other methods post an action name and arguments to the photo endpoint
 * and pass the reply to the caller's callback. Several calls send nothing when a required ID is
 * zero, and the callback then never fires. addNewNote uploads the images as file fields and may
 * also share the note through WeiboBinder.
 */
package unnamed;

import com.loopj.android.http.RequestParams;

import android.content.Context;
import android.widget.Toast;

import com.veltelix.travel.model.PhotoNoteModel;
import com.veltelix.travel.model.TempPhotoNoteModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class PhotoNoteApi {

    Context context;
    public PhotoNoteApi(Context context) {
        this.context = context;
    }

    public static void clearCache() {
        // Static, so the local note store can be cleared without a Context.
        new NoteDao().clearNotes();
    }

    /**
     * Reads a page from the local store, not the server, so it returns at once; p and pageSize are
     * passed straight to getNotePage.
     */
    public List loadNotes(int p,int pageSize) {
        NoteDao noteDao = new NoteDao();
        return noteDao.getNotePage(p, pageSize);
    }


    public void getAllNotes(int p, int pageSize, ResponseCallback callback) {
        RequestParams params=new RequestParams();
        params.put("p",p+"");
        params.put("per",pageSize+"");
        params.put("action","get_all_note");
        HttpClient.getInstance().post("http://api.travel-app.example/photo.php", params, callback);
    }

    /**
     * No callback is taken: the reply goes to a NoteDeleteCallback, so the caller cannot learn
     * whether the delete worked.
     */
    public void deleteNote(long photoId) {
        RequestParams rp = new RequestParams();
        rp.put("note_id", photoId+"");
        rp.put("action", "del_photo_note");
        HttpClient.getInstance().post("http://api.travel-app.example/photo.php", rp, new NoteDeleteCallback());
    }


    public void getCommentList(long note_id,int p,int per,ResponseCallback callback){
        if(note_id!=0){
            RequestParams rp=new RequestParams();
            rp.put("action","get_comment_list");
            rp.put("note_id",note_id+"");
            rp.put("per",per+"");
            rp.put("p",p+"");
            HttpClient.getInstance().post("http://api.travel-app.example/photo.php",rp,callback);
        }
    }

    public void addComment(long note_id,long reply_uid,long uid,String content,ResponseCallback callback){
        // Both the note and the commenting user must be non-zero, while reply_uid is sent
        // unchecked, even when it is zero.
        if(note_id!=0 && uid !=0){
            RequestParams rp=new RequestParams();
            rp.put("action","add_comment");
            rp.put("uid",uid+"");
            rp.put("note_id",note_id+"");
            rp.put("reply_uid",reply_uid+"");
            rp.put("content",content);
            HttpClient.getInstance().post("http://api.travel-app.example/photo.php",rp,callback);
        }
    }

    /**
     * Unlike the neighbouring calls, the uid is not checked, so zero is sent as it is.
     */
    public void getUnreadNum(long uid,ResponseCallback callback){
        RequestParams rp=new RequestParams();
        rp.put("uid",uid+"");
        rp.put("action","get_unread_num");
        HttpClient.getInstance().post("http://api.travel-app.example/photo.php",rp,callback);
    }

    public void getNotesByUid(long uid,ResponseCallback callback,int p,int pageSize) {
        if(uid!=0){
            RequestParams params = new RequestParams();
            params.put("action", "get_note_by_uid");
            params.put("uid", uid+"");
            params.put("p",p+"");
            params.put("per",pageSize+"");
            HttpClient.getInstance().post("http://api.travel-app.example/photo.php", params, callback);
        }
    }

    public void addNewNote(PhotoNoteModel model,List<String> localPaths,ResponseCallback callback){
        // An empty path list sends nothing and shows a short toast instead, and the callback is
        // not called.
        if(localPaths.size()!=0){
            RequestParams params = new RequestParams();
            params.put("action", "add_new_note");
            params.put("uid", AppConfig.currentUser.userID+"");
            params.put("content", model.content+"");
            params.put("type", model.type+"");
            params.put("lat", (AppConfig.currentUser.location.locLatitude *1e6)+"");
            // Multiplication binds before the string append, so longitude is scaled just like
            // latitude.
            params.put("lng", AppConfig.currentUser.location.locLongitude *1e6+"");
            params.put("city_id",AppConfig.currentUser.location.locCityCode+"");
            // Field names follow list position starting at 1, so skipped entries leave gaps: paths
            // a, empty, c upload imgfile_1 and imgfile_3.
            for (int i = 0; i < localPaths.size(); i++) {
                try {
                    if (StringUtils.isNotEmpty(localPaths.get(i).toString())) {
                        params.put("imgfile_" + (i + 1), new File(localPaths.get(i)));
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            HttpClient.getInstance().post("http://api.travel-app.example/photo.php", params, callback);
            // Sharing starts right after the post call returns, without waiting for its reply, and
            // only when both the token and the openId are non-empty.
            if (StringUtils.isNotEmpty(AppConfig.currentUser.txWeibo.accessToken) && StringUtils.isNotEmpty(AppConfig.currentUser.txWeibo.openId)) {
                WeiboBinder.sharePhotoNote(model, localPaths, context);
            }
        }else{
            Toast.makeText(context,"没图片大家会不想看哦。",Toast.LENGTH_SHORT).show();
        }
    }

    public void deleteTempNote(TempPhotoNoteModel note) {
        // Touches only the local store, and an ID of zero or below does nothing.
        if (note.note_id>0L) {
            new NoteDao().removeNote(note.note_id);
        }
    }


    public void getNoteMessages(long uid,int p, int pageSize,ResponseCallback callback){
        RequestParams params=new RequestParams();
        params.put("uid",uid+"");
        params.put("p",p+"");
        params.put("per", pageSize + "");
        params.put("action", "get_note_msg");
        HttpClient.getInstance().post("http://api.travel-app.example/photo.php",params,callback);
    }
}
