package com.welrinix.vanthinkstudent.bean.jaldera;

import b.f.b.x.c_2;

/**
 * 班级详情
 */
public class ClassDetailBean {


    @c_2("id")
    public int classId;

    @c_2("name")
    public String className;

    @c_2("jaldera_code")
    public String classNum;

    /**
     * Created and updated dates are kept as the strings received, and nothing here parses them.
     */
    @c_2("created_at")
    public String creatDate;

    @c_2("updated_at")
    public String updateDate;

    @c_2("school_id")
    public int schoolId;

    @c_2("school_name")
    public String schoolName;

    @c_2("teacher_name")
    public String teacherName;

    @c_2("student_count")
    public int studentCount;

    @c_2("apply_status")
    public int applyStatus;

    @c_2("student_status")
    public int studentStatus;

    @c_2("is_active")
    public int isActive;

    @c_2("join_available")
    public int joinAvailable;

    @c_2("active_url")
    public String active_url;

    @c_2("img_url")
    public String imgUrl;

    @c_2("hint_msg")
    public String hintMsg;

    /**
     * Two beans are equal when their class ids match, and every other field is ignored. Equality
     * goes through getClassId(), so changing that getter changes equality too.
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
     * studentStatus 1, 2 and 3 select not in class, applying and in class. Any other value makes
     * all three checks false.
     */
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
     * Returns only className, so text built from this bean shows the class name, or "null" when
     * the name is missing.
     */
    @Override
    public String toString() {
        return className;
    }
}
