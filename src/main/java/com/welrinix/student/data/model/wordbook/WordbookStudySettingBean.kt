/*
 * Gson fills this from a word book study setting: an id, a text, a type and a list of choices.
 * Each choice extends ChoiceItemBean and exposes is_select and is_default to data binding.
 * setIsSelect stores the new value and then raises a change notification so that bound views
 * refresh.
 */
package com.welrinix.student.data.model.wordbook

import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.welrinix.student.data.model.common.ChoiceItemBean

class WordbookStudySettingBean {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("text")
    var text: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("list")
    var list: MutableList<ListBean> = mutableListOf()


    class ListBean : ChoiceItemBean() {

        @Bindable
        @SerializedName("is_select")
        var isSelect = 0

        @Bindable
        fun getIsSelect(): Int {
            return isSelect
        }

        // Only writes through this setter notify bindings; Gson sets the field directly, so parsed
        // values raise no notification.
        fun setIsSelect(isSelect: Int) {
            this.isSelect = isSelect
            // 通知数据绑定刷新选中状态
            notifyPropertyChanged(44)
        }

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("name")
        var name: String? = null

        @Bindable
        @SerializedName("is_default")
        var isDefault: Int = 0

        @Bindable
        fun getIsDefault(): Int {
            return isDefault
        }

        @SerializedName("rule")
        var rule: RuleBean? = null

        @SerializedName("text")
        var text: String? = null

        @SerializedName("select_img")
        var selectImg: String? = null

        // These are the limits attached to a choice; both stay 0 when the rule object lacks those
        // keys.
        class RuleBean {
            @SerializedName("max_time")
            var maxTime: Int = 0
            @SerializedName("max_number")
            var maxNumber: Int = 0
        }
    }
}
