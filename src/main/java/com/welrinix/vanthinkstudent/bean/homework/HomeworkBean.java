/*
 * Gson-mapped homework summary whose fields are mostly private and reached through getters and
 * setters. Helpers turn several integer flags from JSON into booleans, and they treat only 1 as
 * true. The id, sun counts, times and testbank array arrive as strings and are returned unparsed.
 * jalderaName, finishCount and hasChat are public and read directly.
 */
package com.welrinix.vanthinkstudent.bean.homework;

import com.google.gson.annotations.SerializedName;

public class HomeworkBean {
    /**
     * The id is a String here, unlike the int id in HomeInfoBean.
     */
    @SerializedName("id")
    private String homeworkId;
    @SerializedName("homework_type_id")
    private int homeworkTypeId;
    @SerializedName("name")
    private String homeworkName;
    @SerializedName("description")
    private String description;
    /**
     * Returned as the raw int from JSON; this class enforces no range on it.
     */
    @SerializedName("completion_rate")
    private int completionRate;
    /**
     * Kept as text; callers that need a number must parse it themselves.
     */
    @SerializedName("sun_count")
    private String sunCount;
    @SerializedName("sun_remain")
    private String sunRemain;
    @SerializedName("teacher_id")
    private int teacherId;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("updated_at")
    private String updateTime;
    @SerializedName("created_at")
    private String createTime;
    @SerializedName("status")
    private int status;
    @SerializedName("testbank_count")
    private int testbankCount;
    @SerializedName("no_finish")
    private int noFinish;
    /**
     * isFinish and noFinish come out as raw ints through getIsFinish and getNoFinish, not as
     * booleans.
     */
    @SerializedName("is_finish")
    private int isFinish;
    /**
     * isDone and isHistory have boolean getters but no setters, so only deserialization fills
     * them.
     */
    @SerializedName("is_done")
    private int isDone;
    @SerializedName("is_history")
    private int isHistory;

    /**
     * Stored as one string; this class does not split it.
     */
    @SerializedName("testbank_array")
    private String testbankArray;

    /**
     * The type object is kept as deserialized; getType hands it out and setType replaces it.
     */
    @SerializedName("type")
    private HomeworkTypeBean type;

    @SerializedName("jaldera_name")
    public String jalderaName;

    @SerializedName("finish_count")
    public int finishCount;

    /**
     * Defaults to 0, so a payload without has_chat reads as no chat.
     */
    @SerializedName("has_chat")
    public int hasChat = 0;

    public boolean hasChat() {
        return hasChat == 1;
    }

    public int getCompletionRate() {
        return completionRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getHomeworkName() {
        return homeworkName;
    }

    public int getHomeworkTypeId() {
        return homeworkTypeId;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public int getNoFinish() {
        return noFinish;
    }

    public int getStatus() {
        return status;
    }

    public String getSunCount() {
        return sunCount;
    }

    public String getSunRemain() {
        return sunRemain;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTestbankArray() {
        return testbankArray;
    }

    public int getTestbankCount() {
        return testbankCount;
    }

    public HomeworkTypeBean getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Any value other than 1, including the default 0, reads as not done.
     */
    public boolean isDone() {
        return isDone == 1;
    }

    public boolean isHistory() {
        return isHistory == 1;
    }

    /**
     * Each setter stores its value unchanged, with no validation or conversion.
     */
    public void setCompletionRate(int completionRate) {
        this.completionRate = completionRate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkName(String homeworkName) {
        this.homeworkName = homeworkName;
    }

    public void setHomeworkTypeId(int homeworkTypeId) {
        this.homeworkTypeId = homeworkTypeId;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setNoFinish(int noFinish) {
        this.noFinish = noFinish;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSunCount(String sunCount) {
        this.sunCount = sunCount;
    }

    public void setSunRemain(String sunRemain) {
        this.sunRemain = sunRemain;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTestbankArray(String testbankArray) {
        this.testbankArray = testbankArray;
    }

    public void setTestbankCount(int testbankCount) {
        this.testbankCount = testbankCount;
    }

    public void setType(HomeworkTypeBean type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
