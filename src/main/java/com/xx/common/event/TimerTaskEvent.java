/*
 * Groups a type string, an int sec and an int task id. The no-argument constructor leaves type
 * null and both ints 0.
 */
package com.xx.common.event;

public class TimerTaskEvent {

private String type;

    private int sec;

    private int taskId;


    public int getSec() {
        return sec;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getType() {
        return type;
    }

    public void setSec(int sec) {
        this.sec = sec;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TimerTaskEvent() {
    }

    /**
     * Takes type, sec, taskId in that order; sec and taskId are both int, so a swapped call
     * compiles without error.
     */
    public TimerTaskEvent(String type, int sec, int taskId) {
        this.type = type;
        this.sec = sec;
        this.taskId = taskId;
    }
}
