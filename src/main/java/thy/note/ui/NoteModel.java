/*
 * Supplies NoteApi for the note screen. Each method sends one request through the ApiClient
 * service and wraps the caller's SimpleCallback in an ApiCallback. getContract builds a new
 * anonymous implementation on each call, but all of them share the model's noteId field. fetchInfo
 * stores the note id and deleteNoteComment sends the stored value, so fetchInfo must run first;
 * until then noteId is 0.
 */
package thy.note.ui;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import com.xx.common.entity.ThyNoteInfoAppDto;
import com.xx.common.entity.ThyNoteProductAppDto;

import java.util.List;

public class NoteModel extends ViewProvider<NotePresenter, NoteContract.NoteApi> {
    /**
     * Written only by fetchInfo and read by deleteNoteComment; it starts at 0.
     */
    private int noteId;

    public NoteModel(NotePresenter _presenter) {
        super(_presenter);
    }

    @Override
    public NoteContract.NoteApi getContract() {
        return new NoteContract.NoteApi() {
            @Override
            public void fetchInfo(int noteId, SimpleCallback<ThyNoteInfoAppDto> callback) {
                // remembered for deleting comments of this note
                NoteModel.this.noteId = noteId;
                // enqueue sends the request asynchronously, and the callback runs when the
                // response or failure arrives.
                ApiClient.getInstance().getService().getThyNoteInfo(NoteModel.this.noteId)
                        .enqueue(new ApiCallback<ThyNoteInfoAppDto>(callback));
            }

            @Override
            public void fetchProducts(int noteId, SimpleCallback<List<ThyNoteProductAppDto>> callback) {
                ApiClient.getInstance().getService().listThyNoteProducts(noteId)
                        .enqueue(new ApiCallback<List<ThyNoteProductAppDto>>(callback));
            }

            @Override
            public void fetchLikeCount(int noteId, SimpleCallback<Integer> callback) {
                // Sends the likeThyNote request for this note and returns the resulting count as
                // an Integer.
                ApiClient.getInstance().getService().likeThyNote(noteId)
                        .enqueue(new ApiCallback<Integer>(callback));
            }

            @Override
            public void submitComment(String text, SimpleCallback<String> callback) {
                // Sends saveFavorite with the fixed key "THY_NOTE" and the given text.
                ApiClient.getInstance().getService().saveFavorite("THY_NOTE", text)
                        .enqueue(new ApiCallback<String>(callback));
            }

            @Override
            public void deleteNoteComment(String noteCommentId, SimpleCallback<String> callback) {
                // Sends saveComment with the note id stored by the last fetchInfo and the given
                // comment id.
                ApiClient.getInstance().getService().saveComment(NoteModel.this.noteId, noteCommentId)
                        .enqueue(new ApiCallback<String>(callback));
            }
        };
    }
}
