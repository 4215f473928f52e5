/*
 * Positions a guideline widget within the dependency-graph layout. The constructor refreshes the
 * widget's horizontal and vertical runs and takes the guideline's orientation. resolve links the
 * start node to the parent's start or end, and addTarget makes the guideline's own run ends follow
 * it. apply computes a percentage position once the target value is known, and applyToWidget
 * writes the resolved value to X or Y.
 */
package unnamed;

public class DimensionRun extends WidgetRun {

    public DimensionRun(ConstraintWidget widget) {
        super(widget);
        widget.horizontalRun.update();
        widget.verticalRun.update();
        // The widget must be a Guideline; any other widget fails this cast.
        this.orientation = ((Guideline) widget).getOrientation();
    }

    @Override
    public void apply(Dependency dependency) {
        if (!start.readyToSolve) {
            return;
        }
        if (start.resolved) {
            return;
        }
        DependencyNode dep = start.targets.get(0);
        Guideline guideline = (Guideline) widget;
        // Adding 0.5 before truncation rounds to the nearest pixel: a target at 333 with percent
        // 0.5 gives 166.5 + 0.5 = 167.
        int position = (int) (dep.value * guideline.getRelativePercent() + 0.5f);
        start.resolve(position);
    }

    @Override
    public void resolve() {
        Guideline guideline = (Guideline) widget;
        int begin = guideline.getRelativeBegin();
        int end = guideline.getRelativeEnd();
        guideline.getRelativePercent();
        // Orientation 1 works on horizontal runs and X; any other value uses vertical runs and Y.
        // Begin wins over end. With neither set, the node defers to apply, which scales the
        // parent's end by the percent.
        if (guideline.getOrientation() == 1) {
            if (begin != -1) {
                start.targets.add(widget.parent.horizontalRun.start);
                widget.parent.horizontalRun.start.dependencies.add(start);
                start.margin = begin;
            } else if (end != -1) {
                start.targets.add(widget.parent.horizontalRun.end);
                widget.parent.horizontalRun.end.dependencies.add(start);
                // End offsets are stored negated because they are measured back from the parent's
                // end.
                start.margin = -end;
            } else {
                start.delegateToWidgetRun = true;
                start.targets.add(widget.parent.horizontalRun.end);
                widget.parent.horizontalRun.end.dependencies.add(start);
            }
            addTarget(widget.horizontalRun.start);
            addTarget(widget.horizontalRun.end);
        } else {
            if (begin != -1) {
                start.targets.add(widget.parent.verticalRun.start);
                widget.parent.verticalRun.start.dependencies.add(start);
                start.margin = begin;
            } else if (end != -1) {
                start.targets.add(widget.parent.verticalRun.end);
                widget.parent.verticalRun.end.dependencies.add(start);
                start.margin = -end;
            } else {
                start.delegateToWidgetRun = true;
                start.targets.add(widget.parent.verticalRun.end);
                widget.parent.verticalRun.end.dependencies.add(start);
            }
            addTarget(widget.verticalRun.start);
            addTarget(widget.verticalRun.end);
        }
    }

    /**
     * Makes node target the start node and records it among the start's dependencies, so node
     * follows the guideline position.
     */
    public final void addTarget(DependencyNode node) {
        start.dependencies.add(node);
        node.targets.add(start);
    }

    @Override
    public boolean supportsWrapContent() {
        return false;
    }

    @Override
    public void applyToWidget() {
        Guideline guideline = (Guideline) widget;
        if (guideline.getOrientation() == 1) {
            widget.setX(start.value);
        } else {
            widget.setY(start.value);
        }
    }

    @Override
    public void update() {
        start.clear();
    }

}
