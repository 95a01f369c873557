/*
 * Feeds the search field's text into the fragment's query subject and toggles the clear button,
 * loading indicator and placeholder. An empty field resets the results and hides the keyboard
 * without emitting anything. Any other text shows the loader and is emitted as a query.
 */
package app.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher
        implements TextWatcher
{
    public final SearchFragment fragment;
    public final io.reactivex.rxjava3.subjects.PublishSubject querySubject;

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // The results reset runs only when a result list exists; the keyboard is hidden on empty
        // text either way.
        if(editable.toString().equals("") && fragment.searchResults != null)
        {
            fragment.searchResults.clear();
            fragment.binding.placeholderLayout.setVisibility(View.VISIBLE);
            fragment.binding.resultsPanel.setVisibility(View.GONE);
            fragment.binding.clearButton.setVisibility(View.GONE);
        }
        if(editable.toString().isEmpty())
            fragment.hideKeyboard();
        else
        {
            fragment.binding.loadingIndicator.setVisibility(View.VISIBLE);
            // Only non-empty text reaches the subject, so the search stream never receives "" from
            // here.
            querySubject.onNext(editable.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // The text is trimmed here, so text of only spaces hides the clear button, yet
        // afterTextChanged still emits it as a query.
        if(charsequence.toString().trim().length() == 0)
            fragment.binding.clearButton.setVisibility(View.GONE);
        else
            fragment.binding.clearButton.setVisibility(View.VISIBLE);
    }

    public SearchTextWatcher(SearchFragment searchfragment, io.reactivex.rxjava3.subjects.PublishSubject subject)
    {
        fragment = searchfragment;
        querySubject = subject;
    }
}
