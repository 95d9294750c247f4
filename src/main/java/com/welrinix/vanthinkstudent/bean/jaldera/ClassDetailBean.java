/*
 * Gson model of one class as the server describes it, covering its identity, school, teacher,
 * membership status and joining details. Two beans are equal exactly when their class ids match,
 * and hashCode returns that id, so one class stays one entry in sets and maps even when its other
 * fields differ. The student's membership is read from studentStatus through three checks.
 * toString yields the class name, so the bean shows as text wherever toString is used for display.
 */
package com.welrinix.vanthinkstudent.bean.jaldera;

import com.google.gson.annotations.SerializedName;

/**
 * 班级详情
 */
public class ClassDetailBean {


    @SerializedName("id")
    public int classId;

    @SerializedName("name")
    public String className;

    /**
     * The class code comes from jaldera_code, while classId holds the numeric id.
     */
    @SerializedName("jaldera_code")
    public String classNum;

    @SerializedName("created_at")
    public String creatDate;

    @SerializedName("updated_at")
    public String updateDate;

    @SerializedName("school_id")
    public int schoolId;

    @SerializedName("school_name")
    public String schoolName;

    @SerializedName("teacher_name")
    public String teacherName;

    @SerializedName("student_count")
    public int studentCount;

    @SerializedName("apply_status")
    public int applyStatus;

    /**
     * The status checks below test only the values 1, 2 and 3. Any other value makes all three of
     * them return false.
     */
    @SerializedName("student_status")
    public int studentStatus;

    @SerializedName("is_active")
    public int isActive;

    @SerializedName("join_available")
    public int joinAvailable;

    /**
     * Keeps the JSON key's own spelling and has no accessor here.
     */
    @SerializedName("active_url")
    public String active_url;

    @SerializedName("img_url")
    public String imgUrl;

    @SerializedName("hint_msg")
    public String hintMsg;

    /**
     * Compares only classId, so two snapshots of one class with different names or counts are
     * still equal. Subclasses also pass the instanceof test.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClassDetailBean)) {
            return false;
        }

        ClassDetailBean classDetailBean = (ClassDetailBean) obj;
        return getClassId() == classDetailBean.getClassId();
    }

    /**
     * Returns the id itself, which keeps it consistent with equals because equal ids give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return getClassId();
    }

    public boolean isNotInClass() {
        return studentStatus == 1;
    }

    public boolean isApplyClass() {
        return studentStatus == 2;
    }

    public boolean isInClass() {
        return studentStatus == 3;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int id) {
        this.classId = id;
    }

    public String getClassNum() {
        return classNum;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }

    public String getCreatDate() {
        return creatDate;
    }

    public void setCreatDate(String creatDate) {
        this.creatDate = creatDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * Returns null when the JSON had no name.
     */
    @Override
    public String toString() {
        return className;
    }
}
