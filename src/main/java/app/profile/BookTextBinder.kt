package app.profile

import com.welrinix.vanthinkstudent.databinding.TextValueBinding

object BookTextBinder : (TextValueBinding) -> Unit {
    /**
     * Used for String rows of the book list; it adds no binding logic.
     */
    override fun invoke(itemBinding: TextValueBinding) {
        // The layout binds the text itself; a missing item fails here.
        itemBinding.item!!
    }
}
