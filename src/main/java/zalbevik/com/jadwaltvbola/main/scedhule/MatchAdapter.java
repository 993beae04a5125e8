/*
 * Shows a list of Match rows whose views are built in code rather than inflated from XML.
 * onCreateViewHolder wraps the parent's context in an ankoContext and hands it to MatchUi, whose
 * constructor builds the whole row. MatchViewHolder copies MatchUi's view references once, and
 * bind fills them from one match per position. Both row buttons call the single Function2 callback
 * given to the constructor, passing the match plus an action code: 0 from the more button, 1 from
 * play. The adapter reads the caller's list object directly, so its count and items follow
 * whatever that list holds at each call.
 */
package zalbevik.com.jadwaltvbola.main.scedhule;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalbevik.com.jadwaltvbola.R;
import zalbevik.com.jadwaltvbola.model.Match;
import zalbevik.com.jadwaltvbola.util.DateFormatter;
import zalbevik.com.jadwaltvbola.util.ViewUtilsKt;

import f.a.a.b0;
import f.a.a.d0;
import f.a.a.i;
import f.a.a.m;
import f.a.a.n;
import f.a.a.o;
import f.a.a.p;
import f.a.a.r;

import java.util.ArrayList;

public final class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {

    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder both read it, so a position
     * being bound must still exist in it when get is called.
     */
    private final ArrayList<Match> matches;
    /**
     * Receives (match, action code) from both row buttons. The adapter never invokes it itself and
     * only passes it through to bind.
     */
    private final kotlin.jvm.functions.Function2<Match, Integer, kotlin.Unit> listener;

    public MatchAdapter(ArrayList<Match> matches, kotlin.jvm.functions.Function2<? super Match, ? super Integer, kotlin.Unit> listener) {
        this.matches = matches;
        // The unchecked cast narrows the wildcard type to the field's exact type. bind accepts the
        // wildcard form again, so the narrower type is used only for storage.
        this.listener = (kotlin.jvm.functions.Function2<Match, Integer, kotlin.Unit>) listener;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {
        // The position from the RecyclerView indexes the shared list directly, and every holder
        // receives the same listener instance.
        Match match = matches.get(position);
        holder.bind(match,listener);
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call builds a new MatchUi and a new holder. RecyclerView reuses holders later,
        // which is why bind sets every text and visibility again instead of assuming a blank row.
        Context context = parent.getContext();
        f.a.a.j ankoContext = f.a.a.j.a_2.a(f.a.a.j.c, context, parent, false, 4, null);
        MatchUi ui = new MatchUi(ankoContext);
        return new MatchViewHolder(ui);
    }

    /**
     * Caches the row's views taken from MatchUi, so bind needs no view lookups; itemView is
     * MatchUi's root.
     */
    public static final class MatchViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvDate;
        private final TextView tvLeague;
        private final TextView tvTimes;
        private final TextView tvHomeName;
        private final TextView tvAwayName;
        private final TextView tvBroadcaster;
        private final ImageView btnMore;
        private final ImageView btnPlay;

        public MatchViewHolder(MatchUi ui) {
            super(ui.getRoot());
            this.tvDate = ui.getTvDate();
            this.tvLeague = ui.getTvLeague();
            this.tvTimes = ui.getTvTimes();
            this.tvHomeName = ui.getTvHomeName();
            this.tvAwayName = ui.getTvAwayName();
            this.tvBroadcaster = ui.getTvBroadcaster();
            this.btnMore = ui.getBtnMore();
            this.btnPlay = ui.getBtnPlay();
        }

        /**
         * A null long date shows "-" for both the date and the time, so no text is left over from
         * a recycled row. The other strings are set as given. The date and league headers follow
         * the match's own visibility flags.
         */
        public final void bind(Match match, kotlin.jvm.functions.Function2<? super Match, ? super Integer, kotlin.Unit> listener) {
            Long longDate = match.getLongDate();
            String date = longDate != null ? DateFormatter.formatDate(longDate) : null;
            this.tvDate.setText(date != null ? date : "-");
            this.tvLeague.setText(match.getStrLeague());
            String time = longDate != null ? DateFormatter.formatTime(longDate) : null;
            this.tvTimes.setText(time != null ? time : "-");
            this.tvHomeName.setText(match.getStrHomeTeam());
            this.tvAwayName.setText(match.getStrAwayTeam());
            this.tvBroadcaster.setText(match.getStrTV());
            ViewUtilsKt.setVisible(tvDate,match.getDateVisible());
            ViewUtilsKt.setVisible(tvLeague, match.getLeagueVisible());
            // A fresh listener that captures this match is set on every bind, so a recycled holder
            // never reports the match it showed before.
            btnMore.setOnClickListener(new MoreClickListener(listener,match));
            // Play is shown and wired only when the match has a video id. Otherwise it is hidden,
            // which also covers a holder that earlier showed a match with a video.
            if (match.getVideoId()!=null) {
                ViewUtilsKt.makeVisible(btnPlay);
                btnPlay.setOnClickListener(new PlayClickListener(listener, match));
            } else ViewUtilsKt.makeGone(btnPlay);
        }

    }

    /**
     * Builds one row's view tree in code as soon as it is constructed. Each view that bind fills
     * is exposed through a public field and a getter.
     */
    public final static class MatchUi implements i<ViewGroup> {

        public TextView tvDate;
        public TextView tvLeague;
        public TextView tvTimes;
        public TextView tvHomeName;
        public TextView tvAwayName;
        public TextView tvBroadcaster;
        public ImageView btnMore;
        public ImageView btnPlay;
        private View root;

        public MatchUi(f.a.a.j<? extends ViewGroup> ankoContext) {
            // The fields are assigned inside a, so every getter returns a built view once the
            // constructor returns.
            root = a(ankoContext);
        }

        @Override
        public View a(f.a.a.j<? extends ViewGroup> ui) {
            f.a.a.l0.a_2 internals = f.a.a.l0.a_2.a;
            View linearLayout = f.a.a.c_2.c_4.a().a(internals.a(internals.a(ui), 0));
            b0 building = (b0) linearLayout;
            building.setOrientation(LinearLayout.VERTICAL);
            building.setLayoutParams(new LinearLayout.LayoutParams(n.a(), ViewGroup.LayoutParams.WRAP_CONTENT));
            View textView = f.a.a.b_2.g_2.e().a(internals.a(internals.a(building), 0));
            TextView tvDate = (TextView) textView;
            tvDate.setId(R.id.tv_date);
            tvDate.setTextSize(16.0f);
            tvDate.setTypeface(Typeface.DEFAULT_BOLD);
            o.a(tvDate,android.R.color.white);
            tvDate.setPadding(p.a(tvDate.getContext(),4),p.a(tvDate.getContext(),4),p.a(tvDate.getContext(),4),p.a(tvDate.getContext(),4));
            // setTextAlignment exists only from API 17 (JELLY_BEAN_MR1), so older devices fall
            // back to gravity. The other centred or end-aligned views repeat this check.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1)tvDate.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END); else tvDate.setGravity(Gravity.END);
            // the View overload sets the background color, not the text color
            o.a((View) tvDate,R.color.colorPrimaryLight);
            this.tvDate=tvDate;
            internals.a(building, textView);
            View textView1 = f.a.a.b_2.g_2.e().a(internals.a(internals.a(building), 0));
            TextView tvLeague = (TextView) textView1;
            tvLeague.setId(R.id.tv_league);
            tvLeague.setTextSize(14.0f);
            tvLeague.setTypeface(Typeface.DEFAULT_BOLD);
            o.a(tvLeague, android.R.color.white);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1)tvLeague.setTextAlignment(View.TEXT_ALIGNMENT_CENTER); else tvLeague.setGravity(Gravity.CENTER);
            o.a((View) tvLeague,R.color.colorAccentDark);
            tvLeague.setPadding(p.a(tvLeague.getContext(),3),p.a(tvLeague.getContext(),3),p.a(tvLeague.getContext(),3),p.a(tvLeague.getContext(),3));
            this.tvLeague = tvLeague;
            internals.a(building, textView1);
            View linearLayout1 = f.a.a.c_2.c_4.a().a(internals.a(internals.a(building), 0));
            // The b0 result can be held as a LinearLayout only because b0 is a LinearLayout
            // subtype. This block stacks the time row, the team row and the broadcaster
            // vertically.
            LinearLayout content = (b0) linearLayout1;
            content.setOrientation(LinearLayout.VERTICAL);
            View layout1 = f.a.a.c_2.c_4.b().a(internals.a(internals.a(content), 0));
            // Children of this row get RelativeLayout.LayoutParams, so their positions come from
            // rules rather than from the order they are added in.
            d0 timeRow = (d0) layout1;
            View textView2 = f.a.a.b_2.g_2.e().a(internals.a(internals.a(timeRow), 0));
            TextView tvTimes = (TextView) textView2;
            // This id must be set before the play button's RIGHT_OF rule reads it below. Without
            // it, the anchor check throws m.
            tvTimes.setId(R.id.tv_time);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1)tvTimes.setTextAlignment(View.TEXT_ALIGNMENT_CENTER); else tvTimes.setGravity(Gravity.CENTER);
            internals.a(timeRow, textView2);
            RelativeLayout.LayoutParams timesParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            timesParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tvTimes.setLayoutParams(timesParams);
            this.tvTimes = tvTimes;
            View imageView = f.a.a.b_2.g_2.b().a(internals.a(internals.a(timeRow), 0));
            ImageView btnPlay = (ImageView) imageView;
            r.a((View) btnPlay,ViewUtilsKt.getSelectableBackgroundResource(ui.a()));
            r.a(btnPlay, R.drawable.ic_play_circle_outline_red_900_24dp);
            o.b(btnPlay,p.a(btnPlay.getContext(),3));
            internals.a(timeRow, imageView);
            RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // tvTimes was stored just above, so this.tvTimes is the view already placed in the
            // same row.
            View anchor = this.tvTimes;
            // RIGHT_OF needs the anchor view to have an id
            int anchorId = anchor.getId();
            if (anchorId == View.NO_ID) {
                throw new m("Id is not set for " + anchor);
            }
            playParams.addRule(RelativeLayout.RIGHT_OF, anchorId);
            btnPlay.setLayoutParams(playParams);
            this.btnPlay=btnPlay;
            View imageView1 = f.a.a.b_2.g_2.b().a(internals.a(internals.a(timeRow), 0));
            ImageView btnMore = (ImageView) imageView1;
            btnMore.setId(R.id.btn_more);
            r.a((View) btnMore,ViewUtilsKt.getSelectableBackgroundResource(ui.a()));
            r.a(btnMore, R.drawable.ic_more_horiz_grey_500_24dp);
            internals.a(timeRow, imageView1);
            RelativeLayout.LayoutParams moreParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            moreParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            btnMore.setLayoutParams(moreParams);
            this.btnMore = btnMore;
            internals.a(content, layout1);
            View linearLayout2 = f.a.a.c_2.c_4.a().a(internals.a(internals.a(content), 0));
            LinearLayout layout2 = (b0) linearLayout2;
            layout2.setLayoutParams(new LinearLayout.LayoutParams(n.a(), ViewGroup.LayoutParams.WRAP_CONTENT));
            o.b(layout2,p.a(layout2.getContext(),4));
            o.c(layout2,p.a(layout2.getContext(),4));
            View textView3 = f.a.a.b_2.g_2.e().a(internals.a(internals.a(layout2), 0));
            TextView tvHomeName = (TextView) textView3;
            tvHomeName.setId(R.id.tv_home_name);
            tvHomeName.setEllipsize(TextUtils.TruncateAt.END);
            // With at most two lines and an END ellipsis, a long team name is cut off at the end
            // of its second line instead of growing the row.
            tvHomeName.setMaxLines(2);
            tvHomeName.setTextSize(16.0f);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1)tvHomeName.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            internals.a(layout2, textView3);
            // Width 0 with weight 1 on both names splits the space left after "vs" equally. In a
            // 300 px row with a 40 px "vs" and no padding, home and away get 130 px each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, n.b(), 1f);
            params.gravity = Gravity.CENTER_VERTICAL;
            tvHomeName.setLayoutParams(params);
            this.tvHomeName = tvHomeName;
            // textView2 is reused as a scratch variable for "vs", away and broadcaster. Each view
            // is handed to its parent before the variable is reassigned.
            textView2 = f.a.a.b_2.g_2.e().a(internals.a(internals.a(layout2), 0));
            TextView tvVs = (TextView) textView2;
            tvVs.setId(R.id.label_vs);
            o.b(tvVs,p.a(tvVs.getContext(),4));
            o.c(tvVs,p.a(tvVs.getContext(),4));
            // The fixed "vs" label is not stored in a field, so bind never changes it.
            tvVs.setText("vs");
            internals.a(layout2, textView2);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            tvVs.setLayoutParams(params);
            textView2 = f.a.a.b_2.g_2.e().a(internals.a(internals.a(layout2), 0));
            TextView tvAwayName = (TextView) textView2;
            tvAwayName.setTextSize(16.0f);
            tvAwayName.setEllipsize(TextUtils.TruncateAt.END);
            tvAwayName.setMaxLines(2);
            tvAwayName.setId(R.id.tv_away_name);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1)tvAwayName.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END); else tvAwayName.setGravity(Gravity.END);
            internals.a(layout2, textView2);
            params = new LinearLayout.LayoutParams(0, n.b(), 1f);
            params.gravity = Gravity.CENTER_VERTICAL;
            tvAwayName.setLayoutParams(params);
            this.tvAwayName = tvAwayName;
            internals.a(content, linearLayout2);
            textView2 = f.a.a.b_2.g_2.e().a(internals.a(internals.a(content), 0));
            TextView tvBroadcaster = (TextView) textView2;
            tvBroadcaster.setId(R.id.tv_broadcaster);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1)tvBroadcaster.setTextAlignment(View.TEXT_ALIGNMENT_CENTER); else tvBroadcaster.setGravity(Gravity.CENTER);
            internals.a(content, textView2);
            this.tvBroadcaster = tvBroadcaster;
            // The content block goes to the root after both headers, once all of its own children
            // are built.
            internals.a(building, linearLayout1);
            View divider = f.a.a.b_2.g_2.f().a(internals.a(internals.a(building), 0));
            o.a(divider, R.color.colorPrimaryDark);
            internals.a(building,divider);
            // The height of 1 is in pixels, not dp, so the divider stays one pixel thick on every
            // screen density.
            divider.setLayoutParams(new LinearLayout.LayoutParams(n.a(), 1));
            // The root goes to ui last and is returned, so the constructor can store it as root
            // for the holder.
            internals.a(ui, linearLayout);
            return linearLayout;
        }

        /**
         * The getters return the same views as the public fields, and the holder reads each of
         * them once in its constructor.
         */
        public final ImageView getBtnMore() {
            return this.btnMore;
        }

        public final ImageView getBtnPlay() {
            return this.btnPlay;
        }

        public final TextView getTvAwayName() {
            return this.tvAwayName;
        }

        public final TextView getTvBroadcaster() {
            return this.tvBroadcaster;
        }

        public final TextView getTvDate() {
            return this.tvDate;
        }

        public final TextView getTvHomeName() {
            return this.tvHomeName;
        }

        public final TextView getTvLeague() {
            return this.tvLeague;
        }

        public final TextView getTvTimes() {
            return this.tvTimes;
        }

        /**
         * The holder passes this to the RecyclerView.ViewHolder constructor as its item view,
         * which must be non-null; the MatchUi constructor builds it before any getter can be
         * called.
         */
        public final View getRoot() {
            return root;
        }
    }

}
