// Stand-in for the Storyly stories SDK (com.appsamurai.storyly, not served by Maven Central here): only the members this project calls.
package com.appsamurai.storyly;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.appsamurai.storyly.analytics.StorylyEvent;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Story bar: loads the story groups of {@link #setStorylyInit(StorylyInit)} from the story service (its URL is the
 * system property {@code storyly.api.url}), shows one entry per group and opens a group's stories in a dialog.
 * The service answers GET {@code <url>?token=..&labels=a,b&test=..} with
 * {@code {"groups":[{"id":..,"title":..,"stories":[{"id":..,"title":..,"actionUrl":..}]}]}}.
 */
public class StorylyView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LinearLayout groupContainer;
    private final List<StoryGroup> storyGroups = new ArrayList<>();
    private StorylyInit storylyInit;
    private StorylyListener storylyListener;
    private Dialog storyDialog;
    private Integer[] storyGroupIconBorderColorNotSeen;
    /**
     * Only stored in this stub, and the story dialog here draws no progress bar; the Storyly SDK
     * colours a story's progress bars with these colours.
     */
    private Integer[] storyItemProgressBarColor;
    private StoryGroupSize storyGroupSize = StoryGroupSize.Large;
    private int storyGroupTextColor = Color.BLACK;

    public StorylyView(Context context) {
        this(context, null);
    }

    public StorylyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StorylyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        groupContainer = new LinearLayout(context);
        groupContainer.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(groupContainer);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public StorylyInit getStorylyInit() {
        return storylyInit;
    }

    /** Starts loading the story groups for this token and configuration; the listener hears the result. */
    public void setStorylyInit(StorylyInit storylyInit) {
        this.storylyInit = storylyInit;
        final StorylyInit init = storylyInit;
        String endpoint = System.getProperty("storyly.api.url");
        boolean noToken = init == null || init.getStorylyId() == null || init.getStorylyId().isEmpty();
        if (noToken || endpoint == null || endpoint.isEmpty()) {
            mainHandler.post(() -> loadFailed(init, noToken ? "No story instance token" : "No story service configured"));
            return;
        }
        new Thread(() -> {
            try {
                List<StoryGroup> groups = fetch(endpoint, init);
                mainHandler.post(() -> loaded(init, groups));
            } catch (Exception e) {
                mainHandler.post(() -> loadFailed(init, String.valueOf(e.getMessage())));
            }
        }, "storyly-load").start();
    }

    private static List<StoryGroup> fetch(String endpoint, StorylyInit init) throws Exception {
        String url = endpoint + (endpoint.contains("?") ? "&" : "?")
                + "token=" + URLEncoder.encode(init.getStorylyId(), "UTF-8")
                + "&labels=" + URLEncoder.encode(String.join(",", init.getConfig().getLabels()), "UTF-8")
                + "&test=" + init.getConfig().isTestMode();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("Story service answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONArray groupsJson = new JSONObject(body.toString("UTF-8")).optJSONArray("groups");
            List<StoryGroup> groups = new ArrayList<>();
            for (int i = 0; groupsJson != null && i < groupsJson.length(); i++) {
                JSONObject groupJson = groupsJson.getJSONObject(i);
                JSONArray storiesJson = groupJson.optJSONArray("stories");
                List<Story> stories = new ArrayList<>();
                for (int j = 0; storiesJson != null && j < storiesJson.length(); j++) {
                    JSONObject storyJson = storiesJson.getJSONObject(j);
                    stories.add(new Story(storyJson.optString("id"), storyJson.optString("title"),
                            new StoryMedia(storyJson.optString("actionUrl", null))));
                }
                groups.add(new StoryGroup(groupJson.optString("id"), groupJson.optString("title"),
                        Collections.unmodifiableList(stories)));
            }
            return groups;
        } finally {
            connection.disconnect();
        }
    }

    private void loaded(StorylyInit init, List<StoryGroup> groups) {
        if (init != storylyInit) {
            return;
        }
        storyGroups.clear();
        storyGroups.addAll(groups);
        showGroups();
        if (storylyListener != null) {
            // This stub always reports API as the source. The Storyly SDK can also report Local
            // when it first shows the story groups kept from an earlier load.
            storylyListener.storylyLoaded(this, new ArrayList<>(groups), StorylyDataSource.API);
        }
    }

    private void loadFailed(StorylyInit init, String message) {
        if (init == storylyInit && storylyListener != null) {
            storylyListener.storylyLoadFailed(this, message);
        }
    }

    private void showGroups() {
        groupContainer.removeAllViews();
        int padding = dp(storyGroupSize == StoryGroupSize.Small ? 6 : 10);
        for (StoryGroup group : storyGroups) {
            // Each group is shown here as a bordered text entry with its title only; the Storyly
            // SDK shows the group's icon image together with its title.
            TextView entry = new TextView(getContext());
            entry.setText(group.getTitle());
            entry.setTextColor(storyGroupTextColor);
            entry.setGravity(Gravity.CENTER);
            entry.setPadding(padding, padding, padding, padding);
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(dp(24));
            // Only the first colour is used, as a plain border, with gray when no colours are set.
            // The Storyly SDK uses the whole array as the gradient of the ring around groups that
            // have not been seen.
            border.setStroke(dp(2), storyGroupIconBorderColorNotSeen != null && storyGroupIconBorderColorNotSeen.length > 0
                    ? storyGroupIconBorderColorNotSeen[0] : Color.GRAY);
            entry.setBackground(border);
            entry.setOnClickListener(v -> openStory(group.getUniqueId()));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding, padding, 0, padding);
            groupContainer.addView(entry, params);
        }
    }

    /** Opens the stories of the loaded group with this id; an unknown or empty group is reported as a show failure. */
    public boolean openStory(String storyGroupId) {
        StoryGroup group = null;
        for (StoryGroup candidate : storyGroups) {
            if (candidate.getUniqueId().equals(storyGroupId)) {
                group = candidate;
            }
        }
        if (group == null || group.getStories().isEmpty()) {
            if (storylyListener != null) {
                storylyListener.storylyStoryShowFailed(this, "No stories to show for group " + storyGroupId);
            }
            return false;
        }
        if (storyDialog != null) {
            storyDialog.dismiss();
        }
        final StoryGroup openGroup = group;
        final Dialog dialog = new Dialog(getContext());
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(dp(16), dp(16), dp(16), dp(16));
        TextView storyText = new TextView(getContext());
        Button action = new Button(getContext());
        page.addView(storyText);
        page.addView(action);
        final int[] index = {0};
        Runnable showStory = () -> {
            Story story = openGroup.getStories().get(index[0]);
            storyText.setText(openGroup.getTitle() + "\n" + story.getTitle());
            String actionUrl = story.getMedia() == null ? null : story.getMedia().getActionUrl();
            action.setVisibility(actionUrl == null || actionUrl.isEmpty() ? GONE : VISIBLE);
            action.setText(actionUrl);
        };
        showStory.run();
        // Tapping the story moves to the next one; after the last one the stories close.
        storyText.setOnClickListener(v -> {
            if (++index[0] < openGroup.getStories().size()) {
                showStory.run();
            } else {
                dialog.dismiss();
            }
        });
        action.setOnClickListener(v -> {
            Story story = openGroup.getStories().get(index[0]);
            if (storylyListener != null) {
                storylyListener.storylyEvent(this, StorylyEvent.StoryCTAClicked, openGroup, story, null);
                storylyListener.storylyActionClicked(this, story);
            }
        });
        dialog.setContentView(page);
        dialog.setOnDismissListener(d -> {
            if (storyDialog == dialog) {
                storyDialog = null;
            }
            if (storylyListener != null) {
                storylyListener.storylyEvent(this, StorylyEvent.StoryGroupClosed, openGroup, null, null);
                storylyListener.storylyStoryDismissed(this);
            }
        });
        storyDialog = dialog;
        dialog.show();
        if (storylyListener != null) {
            storylyListener.storylyEvent(this, StorylyEvent.StoryGroupOpened, openGroup,
                    openGroup.getStories().get(0), null);
            storylyListener.storylyStoryShown(this);
        }
        return true;
    }

    /** Closes the open stories; the window's own exit animation is used for {@code animationRes}. */
    public void closeStory(int animationRes) {
        if (storyDialog != null) {
            storyDialog.dismiss();
        }
    }

    /** This view shows no external action view over a story, so there is none to dismiss. */
    public void dismissExternalActionView() {
    }

    /** This view adds no external fragment over a story, so there is none to dismiss. */
    public void dismissExternalFragment() {
    }

    /** This view adds no external fragments over a story, so there are none to dismiss. */
    public void dismissAllExternalFragment() {
    }

    public StorylyListener getStorylyListener() {
        return storylyListener;
    }

    public void setStorylyListener(StorylyListener storylyListener) {
        this.storylyListener = storylyListener;
    }

    public Integer[] getStoryGroupIconBorderColorNotSeen() {
        return storyGroupIconBorderColorNotSeen;
    }

    public void setStoryGroupIconBorderColorNotSeen(Integer[] colors) {
        this.storyGroupIconBorderColorNotSeen = colors;
        showGroups();
    }

    public Integer[] getStoryItemProgressBarColor() {
        return storyItemProgressBarColor;
    }

    public void setStoryItemProgressBarColor(Integer[] colors) {
        this.storyItemProgressBarColor = colors;
    }

    public StoryGroupSize getStoryGroupSize() {
        return storyGroupSize;
    }

    public void setStoryGroupSize(StoryGroupSize size) {
        this.storyGroupSize = size;
        showGroups();
    }

    public int getStoryGroupTextColor() {
        return storyGroupTextColor;
    }

    public void setStoryGroupTextColor(int color) {
        this.storyGroupTextColor = color;
        showGroups();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
