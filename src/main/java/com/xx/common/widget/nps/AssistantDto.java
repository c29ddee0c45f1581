/*
 * Parcelable holder for a questionnaire, so it can be passed between components through a Parcel.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them: id,
 * title, then the question list.
 */
package com.xx.common.widget.nps;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A satisfaction questionnaire the server asks the member to answer: its id, title and questions.
 */
public class AssistantDto implements Parcelable {
    private int id;
    private String title;
    /**
     * Starts empty so a new instance has no null list, but setQuestions or unparcelling can
     * replace it.
     */
    private List<String> questions = new ArrayList<>();

    public AssistantDto() {
    }

    /**
     * Must read in the same order writeToParcel writes. Adding a field means adding it at the same
     * position in both methods, or the later values are read into the wrong fields.
     */
    protected AssistantDto(Parcel in) {
        id = in.readInt();
        title = in.readString();
        questions = in.createStringArrayList();
    }

    public static final Creator<AssistantDto> CREATOR = new Creator<AssistantDto>() {
        @Override
        public AssistantDto createFromParcel(Parcel in) {
            return new AssistantDto(in);
        }

        @Override
        public AssistantDto[] newArray(int size) {
            return new AssistantDto[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeStringList(questions);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getQuestions() {
        return questions;
    }

    public void setQuestions(List<String> questions) {
        this.questions = questions;
    }
}
