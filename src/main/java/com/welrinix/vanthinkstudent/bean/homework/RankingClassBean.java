/*
 * Holds one class's ranking data as Gson maps it from JSON. It carries class details (school,
 * name, code, student count, active flag, start and end times), the single entry under the key
 * self, and the list of entries under rank_list, both of type TestbankRankingStudentBean. Each
 * field has a matching getter and setter that read or replace it directly, with no checks or
 * conversions.
 */
package com.welrinix.vanthinkstudent.bean.homework;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankingClassBean {

    @SerializedName("id")
    private int id;
    @SerializedName("school_id")
    private int schoolId;
    @SerializedName("name")
    private String name;
    @SerializedName("jaldera_code")
    private String jalderaCode;
    /**
     * The flag arrives as an int rather than a boolean, so callers compare it against numbers; a
     * missing key leaves it 0.
     */
    @SerializedName("is_active")
    private int isActive;
    @SerializedName("student_count")
    private int studentCount;
    @SerializedName("active_url")
    private String activeUrl;
    /**
     * Timestamps stay as the raw JSON strings, with no parsing or format check here, so any date
     * comparison must parse them first.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Also an int flag, left at 0 when the key is absent.
     */
    @SerializedName("join_available")
    private int joinAvailable;

    /**
     * A single entry kept apart from rankList; it stays null when the JSON has no self key.
     */
    @SerializedName("self")
    private TestbankRankingStudentBean self;

    /**
     * Null, not empty, when rank_list is absent, so callers must check before iterating.
     */
    @SerializedName("rank_list")
    private List<TestbankRankingStudentBean> rankList;

    public void setId(int id) {
        this.id = id;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setJalderaCode(String jalderaCode) {
        this.jalderaCode = jalderaCode;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public void setActiveUrl(String activeUrl) {
        this.activeUrl = activeUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setJoinAvailable(int joinAvailable) {
        this.joinAvailable = joinAvailable;
    }

    public void setSelf(TestbankRankingStudentBean self) {
        this.self = self;
    }

    /**
     * Keeps the given list reference as is, so later changes to that list show through
     * getRankList.
     */
    public void setRankList(List<TestbankRankingStudentBean> rankList) {
        this.rankList = rankList;
    }

    public int getId() {
        return id;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getName() {
        return name;
    }

    public String getJalderaCode() {
        return jalderaCode;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public String getActiveUrl() {
        return activeUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getJoinAvailable() {
        return joinAvailable;
    }

    public TestbankRankingStudentBean getSelf() {
        return self;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by callers alter this bean's
     * state.
     */
    public List<TestbankRankingStudentBean> getRankList() {
        return rankList;
    }
}
