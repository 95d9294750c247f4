/*
 * Describes one study setting and its selectable options. Each option is observable, so data-bound
 * views can follow changes to its selection.
 */
package com.welrinix.vanthinkstudent.bean.account;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudySettingBean {

    @SerializedName("id")
    public int id;
    @SerializedName("type")
    public String type;
    @SerializedName("text")
    public String text;
    @SerializedName("list")
    public List<ListBean> list;

    /**
     * Extends BaseObservable so the data-binding layer can listen to changes in the selection.
     */
    public static class ListBean  extends BaseObservable{

        @SerializedName("id")
        public int id;
        @SerializedName("text")
        public String text;
        @SerializedName("rule")
        public RuleBean rule;
        @Bindable
        @SerializedName("is_select")
        public int isSelect;

        @Bindable
        public int getIsSelect() {
            return isSelect;
        }

        /**
         * Assigns the value and then notifies listeners. Writing the public field directly skips
         * the notification, so bound views keep showing the old state.
         */
        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
            //通知绑定界面刷新选中状态
            notifyPropertyChanged(44);
        }

        /**
         * Limits attached to an option, a max time and a max number, each 0 when absent.
         */
        public static class RuleBean {

            @SerializedName("max_time")
            public int maxTime;
            @SerializedName("max_number")
            public int maxNumber;
        }
    }
}
