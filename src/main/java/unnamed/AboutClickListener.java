package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.velnonex.withalarm.R;
import com.velnonex.withalarm.fragment.AboutFragment;

/**
 * Branches 0, 1 and 2 expand or collapse the doze mode, repeat interval and contact answers.
 * Branch 3 opens a mail chooser. Target is an AboutFragment.
 */
public final class AboutClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        LinearLayout linearLayout;
        AppCompatImageView appCompatImageView;
        int i3 = this.branch;
        // The up arrow marks an expanded answer; the collapse paths swap in the down arrow.
        int arrowIcon = R.drawable.ic_baseline_keyboard_arrow_up_24;
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 != 2) {
                    if (i3 != 3) {
                        // Branch values outside 0 to 3 throw a NullPointerException.
                        throw null;
                    }
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    intent2.putExtra("android.intent.extra.SUBJECT", "Reminder App");
                    intent2.putExtra("android.intent.extra.TEXT", "Feedback : ");
                    intent2.putExtra("android.intent.extra.CC", new String[]{"feedback@mail.example"});
                    intent2.setType("text/html");
                    // The send intent resolves only within the Gmail package, then goes through a
                    // chooser.
                    intent2.setPackage("com.google.android.gm");
                    ((AboutFragment) this.target).startActivity(Intent.createChooser(intent2, "Send mail"));
                    return;
                }
                // Toggles the contact answer on every other click
                AboutFragment aboutFragment = (AboutFragment) this.target;
                // Each answer keeps its own counter: an even count expands and an odd count
                // collapses.
                int i4 = aboutFragment.itemIndex % 2;
                linearLayout = aboutFragment.fragmentHelpBinding.llContactAnswer;
                if (i4 == 0) {
                    linearLayout.setVisibility(View.VISIBLE);
                    appCompatImageView = AboutFragment.getBinding(aboutFragment).ivContactArrow;
                } else {
                    linearLayout.setVisibility(View.GONE);
                    appCompatImageView = AboutFragment.getBinding(aboutFragment).ivContactArrow;
                    arrowIcon = R.drawable.ic_baseline_keyboard_arrow_down_24;
                }
                appCompatImageView.setImageResource(arrowIcon);
                // Incremented after the update, so the next click sees the opposite parity.
                aboutFragment.itemIndex++;
                return;
            }
            // Toggles the repeat interval answer on every other click
            AboutFragment aboutFragment = (AboutFragment) this.target;
            // Uses tabIndex, separate from the other answers' counters, so each answer toggles
            // independently.
            int i5 = aboutFragment.tabIndex % 2;
            linearLayout = aboutFragment.fragmentHelpBinding.llRepeateIntervalAnswer;
            if (i5 == 0) {
                linearLayout.setVisibility(View.VISIBLE);
                appCompatImageView = AboutFragment.getBinding(aboutFragment).ivRepeatIntervalArrow;
            } else {
                linearLayout.setVisibility(View.GONE);
                appCompatImageView = AboutFragment.getBinding(aboutFragment).ivRepeatIntervalArrow;
                arrowIcon = R.drawable.ic_baseline_keyboard_arrow_down_24;
            }
            appCompatImageView.setImageResource(arrowIcon);
            aboutFragment.tabIndex++;
            return;
        }
        // Toggles the doze mode answer on every other click
        AboutFragment aboutFragment = (AboutFragment) this.target;
        // pageIndex drives only the doze mode answer: an even count shows it and an odd count
        // hides it.
        int i6 = aboutFragment.pageIndex % 2;
        linearLayout = aboutFragment.fragmentHelpBinding.llDozeModeAnswer;
        if (i6 == 0) {
            linearLayout.setVisibility(View.VISIBLE);
            appCompatImageView = AboutFragment.getBinding(aboutFragment).ivDozeModeArrow;
        } else {
            linearLayout.setVisibility(View.GONE);
            appCompatImageView = AboutFragment.getBinding(aboutFragment).ivDozeModeArrow;
            arrowIcon = R.drawable.ic_baseline_keyboard_arrow_down_24;
        }
        appCompatImageView.setImageResource(arrowIcon);
        aboutFragment.pageIndex++;
    }

    public final int branch;
    public final Object target;

    public  AboutClickListener(int i, Object obj) {
        this.branch = i;
        this.target = obj;
    }

}
