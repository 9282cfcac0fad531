/*
 * Handles clicks on an about screen. The branch given at construction picks the action on an
 * AboutFragment target. Branches 0, 1 and 2 each expand or collapse one help answer and swap its
 * arrow icon, based on the parity of a click counter kept on the fragment. Branch 3 opens a
 * chooser for a feedback mail. The counters live on the fragment, so every listener built for the
 * same answer and fragment shares one state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.velnonex.withalarm.R;
import com.velnonex.withalarm.fragment.AboutFragment;

public final class AboutClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        LinearLayout linearLayout;
        AppCompatImageView appCompatImageView;
        // The up arrow is the default, and only the collapse paths replace it with the down arrow,
        // so an expanded answer shows the up arrow.
        int arrowIcon = R.drawable.ic_baseline_keyboard_arrow_up_24;
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        // Any branch outside 0 to 3 throws a NullPointerException, since throw
                        // null raises one.
                        throw null;
                    }
                    // Builds a send intent with a recipient, a subject, starting body text and a
                    // copy recipient, limits it to one mail app package and wraps it in a chooser
                    // titled for sending mail.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Reminder App");
                    intent.putExtra("android.intent.extra.TEXT", "Feedback : ");
                    intent.putExtra("android.intent.extra.CC", new String[]{"feedback@mail.example"});
                    intent.setType("text/html");
                    intent.setPackage("com.google.android.gm");
                    ((AboutFragment) this.target).startActivity(Intent.createChooser(intent, "Send mail"));
                    return;
                }
                // Toggles the contact answer on every other click
                AboutFragment aboutFragment = (AboutFragment) this.target;
                // Example: contactClicks 0 gives parity 0, so the answer shows with the up arrow
                // and the count becomes 1; the next click gives parity 1, which hides the answer
                // with the down arrow and makes the count 2.
                int parity = aboutFragment.contactClicks % 2;
                linearLayout = aboutFragment.fragmentHelpBinding.llContactAnswer;
                if (parity == 0) {
                    linearLayout.setVisibility(View.VISIBLE);
                    appCompatImageView = AboutFragment.getBinding(aboutFragment).ivContactArrow;
                } else {
                    linearLayout.setVisibility(View.GONE);
                    appCompatImageView = AboutFragment.getBinding(aboutFragment).ivContactArrow;
                    arrowIcon = R.drawable.ic_baseline_keyboard_arrow_down_24;
                }
                appCompatImageView.setImageResource(arrowIcon);
                // The count is incremented only after it is read, so the next click lands on the
                // opposite parity.
                aboutFragment.contactClicks++;
                return;
            }
            // Toggles the repeat interval answer on every other click
            AboutFragment aboutFragment = (AboutFragment) this.target;
            // Uses repeatIntervalClicks, separate from the other answers' counters, so each answer
            // toggles independently.
            int parity = aboutFragment.repeatIntervalClicks % 2;
            linearLayout = aboutFragment.fragmentHelpBinding.llRepeateIntervalAnswer;
            if (parity == 0) {
                linearLayout.setVisibility(View.VISIBLE);
                appCompatImageView = AboutFragment.getBinding(aboutFragment).ivRepeatIntervalArrow;
            } else {
                linearLayout.setVisibility(View.GONE);
                appCompatImageView = AboutFragment.getBinding(aboutFragment).ivRepeatIntervalArrow;
                arrowIcon = R.drawable.ic_baseline_keyboard_arrow_down_24;
            }
            appCompatImageView.setImageResource(arrowIcon);
            aboutFragment.repeatIntervalClicks++;
            return;
        }
        // Toggles the doze mode answer on every other click
        AboutFragment aboutFragment = (AboutFragment) this.target;
        // dozeModeClicks drives only the doze mode answer: an even count shows it and an odd count
        // hides it.
        int parity = aboutFragment.dozeModeClicks % 2;
        linearLayout = aboutFragment.fragmentHelpBinding.llDozeModeAnswer;
        if (parity == 0) {
            linearLayout.setVisibility(View.VISIBLE);
            appCompatImageView = AboutFragment.getBinding(aboutFragment).ivDozeModeArrow;
        } else {
            linearLayout.setVisibility(View.GONE);
            appCompatImageView = AboutFragment.getBinding(aboutFragment).ivDozeModeArrow;
            arrowIcon = R.drawable.ic_baseline_keyboard_arrow_down_24;
        }
        appCompatImageView.setImageResource(arrowIcon);
        aboutFragment.dozeModeClicks++;
    }

    /**
     * 0 toggles the doze mode answer, 1 the repeat interval answer and 2 the contact answer; 3
     * sends the feedback mail.
     */
    public final int branch;
    /**
     * Every branch casts this to AboutFragment, so any other type fails with ClassCastException
     * when clicked.
     */
    public final Object target;

    public  AboutClickListener(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

}
