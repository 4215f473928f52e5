/*
 * Builds an ordered stack of activity intents, root first and the intended top last, and launches
 * them together as a fresh task. Parent chains come from an activity implementing
 * SupportParentProvider or from NavUtils parent lookups, and are inserted ahead of the intent they
 * belong to. startActivitiesWithOptions launches the whole list, and falls back to starting only
 * the top intent when the batch launch cannot be made.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

public final class BackStackBuilder implements Iterable<Intent> {


    /**
     * Launch order: index 0 becomes the task root and the last element ends up on top.
     */
    public final ArrayList<Intent> intents = new ArrayList<>();
    /**
     * Used for package manager lookups of components and parents, and to start the activities.
     */
    public final Context context;


    public BackStackBuilder(Context context) {
        this.context = context;
    }


    /**
     * Create a new {@link BackStackBuilder} for launching activities from the context.
     *
     * @param context 使用{@link BackStackBuilder#startActivities()}启动的下一个Activity的context。
     * @return context的新{@link BackStackBuilder}
     */
    public static BackStackBuilder create(Context context) {
        return new BackStackBuilder(context);
    }

    public BackStackBuilder addIntent(Intent nextIntent) {
        intents.add(nextIntent);
        return this;
    }


    public BackStackBuilder addNextIntentWithParents(Intent nextIntent) {
        // First insert ancestors of nextIntent.
        ComponentName target = nextIntent.getComponent();
        if (target == null) {
            // An intent without an explicit component is resolved through the package manager; if
            // that also fails, no ancestors are added, but the intent itself still is.
            target = nextIntent.resolveActivity(context.getPackageManager());
        }
        if (target != null) {
            addParentStackFor(target);
        }

        // Then add nextIntent itself.
        addIntent(nextIntent);

        return this;
    }

    public BackStackBuilder addParentStack(Activity sourceActivity) {
        // A SupportParentProvider's own parent intent takes priority, and a null from it falls
        // back to the NavUtils lookup. Only the parent chain is added, never sourceActivity
        // itself.
        Intent parent = sourceActivity instanceof SupportParentProvider
                ? ((SupportParentProvider) sourceActivity).getSupportParentActivityIntent() : null;
        if (parent == null) {
            parent = NavUtils.getParentActivityIntent(sourceActivity);
        }

        if (parent != null) {
            ComponentName target = parent.getComponent();
            if (target == null) {
                target = parent.resolveActivity(context.getPackageManager());
            }
            addParentStackFor(target);

            addIntent(parent);
        }

        return this;
    }

    public BackStackBuilder addParentStackFor(ComponentName sourceActivityName) {
        // Every ancestor is inserted at this fixed index, so each higher ancestor lands in front
        // of the previous one. With [X] and the chain C→B→A, B goes in at 1, giving [X, B], then A
        // goes in at 1, giving [X, A, B].
        int insertAt = intents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(context, sourceActivityName);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(context, parent.getComponent());
            }
            return this;
        } catch (PackageManager.NameNotFoundException e) {
            // A component the package manager does not know surfaces as IllegalArgumentException,
            // with the lookup failure as its cause.
            throw new IllegalArgumentException(e);
        }
    }


    public void startActivities() {
        startActivitiesWithOptions(null);
    }


    public void startActivitiesWithOptions(Bundle options) {
        if (intents.isEmpty()) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }

        Intent[] intents = this.intents.toArray(new Intent[this.intents.size()]);
        // Only the array's copy of the root intent gets the flags, so the stored intent stays
        // unchanged. The flags start a new task, clear any existing one and place it above home.
        intents[0] = new Intent(intents[0])
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        // ContextCompat.startActivities returns false when the batch launch cannot be made; then
        // only the top intent is started, in its own new task.
        if (!ContextCompat.startActivities(context, intents, options)) {
            Intent topIntent = new Intent(intents[intents.length - 1]);
            topIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(topIntent);
        }
    }


    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        return intents.iterator();
    }


    /**
     * Lets an activity supply its parent intent directly to addParentStack instead of relying on
     * the NavUtils lookup.
     */
    public interface SupportParentProvider {

        Intent getSupportParentActivityIntent();
    }
}
