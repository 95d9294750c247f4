/*
 * Search screen for the library. It shows saved search history from preferences, tracks the edit
 * box text in searchKeyword, and on the keyboard's search action records the keyword and opens the
 * results screen. A keyword handed in through start() fills the edit box and sets
 * fromSearchIntent, so submitting it unchanged is not recorded again. Any edit clears that flag.
 * History is stored as JSON under one preferences key, read in onCreate and rewritten on each
 * recorded search through historyEditor.
 */
package com.welrinix.student.ui.library.library

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import app.base.DataBindingActivity
import app.ext.viewmodel.toJson
import app.util.SharedPrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrinix.student.R
import com.welrinix.student.data.model.book.HomeLibraryBean
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.databinding.HistoryItemBinding
import com.welrinix.vanthinkstudent.databinding.WordbookBinding

class LibrarySearchActivity : DataBindingActivity<WordbookBinding>() {

    /**
     * True only while the edit box still holds the keyword from the intent; afterTextChanged
     * resets it on any edit.
     */
    private var fromSearchIntent = false
    private var searchKeyword = ""
    private var historyList = ArrayList<HomeLibraryBean.History>()
    /**
     * This is an editor on the same preferences that onCreate reads the history from, so writes
     * here are seen on the next launch.
     */
    val historyEditor: SharedPreferences.Editor =
        SharedPrefs.getHistoryPrefs().edit()

    private val paramSearchValue: String?
        get() = intent.getStringExtra(EXTRA_PARAM_SEARCH_VALUE)

    override fun getLayoutId() = R.layout.activity_library_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val multiAdapter = MultiTypeBindingAdapter()
        // Each history row opens the results screen for its stored name; it assumes the item
        // binding's history variable has been set.
        multiAdapter.mapTypeWithVariables(HomeLibraryBean.History::class.java, R.layout.item_library_search_histary) { itemBinding: HistoryItemBinding ->
            val history = itemBinding.history!!
            itemBinding.root.setOnClickListener {
                LibraryResultActivity.start(this@LibrarySearchActivity, history.name)
            }
        }

        // A keyword passed in by the caller is not stored in the history again
        if (paramSearchValue !="")
        {
            searchKeyword =  paramSearchValue!!
            fromSearchIntent = true
        }
        val historyPrefs = SharedPrefs.getHistoryPrefs()
        val historyListJson=historyPrefs.getString("search_histary_list",null)
        val savedHistoryList = Gson().fromJson<ArrayList<HomeLibraryBean.History>>(historyListJson,
            object : TypeToken<ArrayList<HomeLibraryBean.History>>() {}.type)
        // Gson gives null when nothing has been stored yet under the key, so the list starts
        // empty.
        if (savedHistoryList == null) {
            historyList = arrayListOf()
        }
        else {
            historyList = savedHistoryList
        }
        multiAdapter.setItems(historyList)
        binding.rv.adapter = multiAdapter
        binding.rv.adapter?.notifyDataSetChanged()

        // Both "" and the literal "null" mean "no keyword", since the title click opens the home
        // screen with "null".
        if (paramSearchValue != ""&&paramSearchValue!="null"){
            // The text is set before the TextWatcher is added below, so this prefill does not fire
            // afterTextChanged and fromSearchIntent stays true.
            binding.searchEdit.setText(paramSearchValue)
            binding.inputClear.visibility= View.VISIBLE
            findViewById<View>(R.id.input_clear_word)!!.visibility = View.VISIBLE
        }else{
            binding.searchEdit.setText("")
        }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                // Any change, including clearing through inputClear, makes the next search count
                // as the user's own and be recorded.
                fromSearchIntent = false
                if (editable.toString() == "") {
                    binding.inputClear.visibility= View.GONE
                } else {
                    binding.inputClear.visibility= View.VISIBLE
                }
                // The clear's word shows and hides with it.
                findViewById<View>(R.id.input_clear_word)!!.visibility = binding.inputClear.visibility
                searchKeyword = editable.toString()
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })

        binding.inputClear.setOnClickListener{
            // setText("") also fires afterTextChanged, which hides both clear views and sets
            // searchKeyword to "" again.
            searchKeyword = ""
            binding.searchEdit.setText("")
        }
        binding.titleText.setOnClickListener {
            HomeActivity.startWithSearch(this, "null")
        }
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The check matches the prefill check, so "null" can never be searched or saved.
                if (searchKeyword != "" && searchKeyword != "null") {

                    // This trims before inserting: 5 items become 6 with no trim, and 6 items drop
                    // the last and go back to 6. Stored history is capped at 6, and a repeated
                    // keyword is added again as a new entry.
                    if (!fromSearchIntent && historyList.size > 5) {
                        historyList.removeAt(historyList.size - 1)
                    }
                    if (!fromSearchIntent) {
                        val history = HomeLibraryBean.History()
                        history.name = searchKeyword
                        historyList.add(0, history)
                        // The whole list is written back as JSON under the key onCreate reads;
                        // apply() saves it in the background.
                        historyEditor.putString("search_histary_list", historyList.toJson())
                        historyEditor.apply()
                    }
                    // The results screen opens whether or not the keyword was recorded.
                    LibraryResultActivity.start(this,searchKeyword)
                } else {
                    showToast("亲，请输入搜索关键词！")
                }
                // Returning true consumes the search action; other IME actions return false so
                // default handling still runs.
                true
            } else {
                false
            }
        }

    }
    companion object {
        private const val EXTRA_PARAM_SEARCH_VALUE = "paramSearchValue"

        fun start(context: Context,paramSearchValue: String) {
            val intent = Intent(context, LibrarySearchActivity::class.java)
            intent.putExtra(EXTRA_PARAM_SEARCH_VALUE, paramSearchValue)
            context.startActivity(intent)
        }
    }
}
