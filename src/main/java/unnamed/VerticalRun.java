/*
 * Vertical half of a widget's layout: it keeps nodes for top, bottom and baseline positions plus a
 * height node. update() builds the dependency links for these nodes from the widget's measured
 * state, size behaviour and top, bottom or baseline connections. apply() is called back as
 * dependencies settle: it derives the height from a ratio, a percentage, the space between targets
 * or a wrap size, then places top and bottom using the vertical bias. resolve() writes the settled
 * top into the widget's Y. reset() and invalidate() clear the nodes before another pass.
 */
package unnamed;

public class VerticalRun extends LayoutRun {
  /**
   * Baseline node owned by this run; it is linked to the start node through the widget's baseline
   * distance.
   */
  public RunNode baselineAnchor = new RunNode(this);
  /**
   * Created in update() only when the widget has a baseline, and passed as the dimension source
   * when the baseline is linked to the start node.
   */
  public DimensionNode baselineDimension = null;

  public VerticalRun(LayoutWidget widget) {
    super(widget);
    // The inherited start and end nodes are tagged as top and bottom, and orientation 1 marks this
    // run as vertical.
    startNode.kind = RunNode.Kind.TOP;
    endNode.kind = RunNode.Kind.BOTTOM;
    baselineAnchor.kind = RunNode.Kind.BASELINE;
    orientation = 1;
  }

  @Override
  public void apply(RunDependency system) {
    // A CENTER run returns right after applyCenter places it between the two anchors; START and
    // END fall through to the height and placement logic below.
    switch (runType) {
      case START:
        {
          applyStart(system);
          break;
        }
      case END:
        {
          applyEnd(system);
          break;
        }
      case CENTER:
        {
          applyCenter(
            system,
            runWidget.topAnchor,
            runWidget.bottomAnchor,
            1
          );
          return;
        }
    }
    DimensionNode dependency = runDimension;
    // Height is derived here only once its inputs are ready, it is still unresolved, and the
    // height is match-constraint.
    if (dependency.ready
      && !dependency.resolved
      && behaviour == LayoutWidget.Behaviour.MATCH_CONSTRAINT) {
      LayoutWidget widget = runWidget;
      switch (widget.heightMatchMode) {
        // Mode 3 sizes the height from the resolved width and the dimension ratio, rounded with
        // +0.5: width 200 and ratio 2 give 400 for side 0, and 100 for side -1 or 1.
        case 3:
          {
            // height follows the resolved width through the dimension ratio
            if (widget.horizontalRun.runDimension.resolved) {
              int v = 0;
              switch (runWidget.getDimensionRatioSide()) {
                case -1:
                  {
                    v = (int) (runWidget.horizontalRun.runDimension.value
                      / runWidget.getDimensionRatio() + 0.5f);
                    break;
                  }
                case 0:
                  {
                    v = (int) (
                      runWidget.horizontalRun.runDimension.value * runWidget.getDimensionRatio() + 0.5f);
                    break;
                  }
                case 1:
                  {
                    v = (int) (runWidget.horizontalRun.runDimension.value
                      / runWidget.getDimensionRatio() + 0.5f);
                    break;
                  }
              }
              runDimension.resolve(v);
            }
            break;
          }
        case 2:
          {
            // height is a percentage of the parent's height
            LayoutWidget parent = runWidget.getParent();
            if (parent != null) {
              DimensionNode parentDim =
                parent.verticalRun.runDimension;
              if (parentDim.resolved) {
                int dim = (int) (
                  parentDim.value
                    * runWidget.matchPercentHeight
                    + 0.5f);
                runDimension.resolve(dim);
              }
            }
            break;
          }
      }
    }
    RunNode upper = startNode;
    if (upper.ready) {
      RunNode lower = endNode;
      if (lower.ready) {
        // All three values are already fixed, so there is nothing left to place.
        if (upper.resolved
          && lower.resolved
          && runDimension.resolved) {
          return;
        }
        if (
          !runDimension.resolved
            && behaviour == LayoutWidget.Behaviour.MATCH_CONSTRAINT) {
          LayoutWidget widget = runWidget;
          // The height fills the span between the two targets, margins included: top target 100
          // with margin 10 and bottom target 500 with margin -20 give top 110, bottom 480 and
          // height 370.
          if (widget.widthMatchMode == 0
            && !widget.isInVerticalChain()) {
            RunNode top =
              startNode.targets.get(0);
            RunNode bottom =
              endNode.targets.get(0);
            int startY =
              top.value
                + startNode.margin;
            int endY =
              bottom.value
                + endNode.margin;
            startNode.resolve(startY);
            endNode.resolve(endY);
            runDimension.resolve(
              endY - startY
            );
            return;
          }
        }
        // matchType 1 caps the available span at the wrap size: a span of 300 with wrapValue 200
        // resolves to 200, while a span of 150 resolves to 150.
        if (
          !runDimension.resolved
            && behaviour == LayoutWidget.Behaviour.MATCH_CONSTRAINT
            && matchType == 1
            && startNode.targets.size()
            > 0
            && endNode.targets.size()
            > 0) {
          RunNode top =
            startNode.targets.get(0);
          RunNode bottom =
            endNode.targets.get(0);
          int startY =
            top.value
              + startNode.margin;
          int endY =
            bottom.value
              + endNode.margin
              - startY;
          DimensionNode dimension = runDimension;
          int value =
            dimension.wrapValue;
          if (endY < value) {
            dimension.resolve(endY);
          } else {
            runDimension.resolve(value);
          }
        }
        // Positions cannot be placed until the height is known; apply() is called again later.
        if (!runDimension.resolved) {
          return;
        }
        // Both sides are connected here, so the free space (span minus height) is split by the
        // vertical bias.
        if (startNode.targets.size() > 0
          && endNode.targets.size() > 0) {
          RunNode top =
            startNode.targets.get(0);
          RunNode bottom =
            endNode.targets.get(0);
          int startY =
            top.value
              + startNode.margin;
          int endY =
            bottom.value
              + endNode.margin;
          float bias =
            runWidget.getVerticalBias();
          // When both sides target the same node, margins are dropped and the widget is centered
          // on it with bias 0.5.
          if (top == bottom) {
            startY = top.value;
            endY = bottom.value;
            bias = 0.5f;
          }
          // newTop = startY + free space * bias, rounded: startY 0, endY 400, height 100 and bias
          // 0.3 give 0.5 + 300*0.3 = 90.5, so top 90 and bottom 190.
          int newTop =
            (int) (startY
              + 0.5f
              + (endY
                - startY
                - runDimension.value)
                * bias);
          startNode.resolve(newTop);
          endNode.resolve(startNode.value + runDimension.value);
        }
      }
    }
  }

  @Override
  public void update() {
    LayoutWidget widget = runWidget;
    // A measured widget fixes the height straight away, which lets the offset-only wiring below be
    // used.
    if (widget.measured) {
      runDimension.resolve(widget.getHeight());
    }
    if (!runDimension.resolved) {
      behaviour =
        runWidget.getVerticalBehaviour();
      if (runWidget.hasBaseline()) {
        baselineDimension =
          new BaselineNode(this);
      }
      LayoutWidget.Behaviour
        verticalBehavior = behaviour;
      if (verticalBehavior
        != LayoutWidget.Behaviour.MATCH_CONSTRAINT) {
        // Match-parent under a fixed-size parent is resolved here: parent height 800 with margins
        // 20 and 30 gives 750, and top and bottom follow the parent's nodes with those margins.
        if (verticalBehavior
            == LayoutWidget.Behaviour.MATCH_PARENT) {
          LayoutWidget parent = runWidget.getParent();
          if (parent != null) {
            if (parent.getVerticalBehaviour()
              == LayoutWidget.Behaviour.FIXED) {
              int resolvedDimension =
                parent.getHeight()
                  - runWidget.topAnchor.getMargin()
                  - runWidget.bottomAnchor.getMargin();
              addTarget(
                startNode,
                parent.verticalRun.startNode,
                runWidget.topAnchor.getMargin()
              );
              addTarget(
                endNode,
                parent.verticalRun.endNode,
                -runWidget.bottomAnchor.getMargin()
              );
              runDimension.resolve(resolvedDimension);
              return;
            }
          }
        }
        if (behaviour
          == LayoutWidget.Behaviour.FIXED) {
          runDimension.resolve(runWidget.getHeight());
        }
      }
    } else if (behaviour == LayoutWidget.Behaviour.MATCH_PARENT) {
      LayoutWidget parent = runWidget.getParent();
      if (parent != null) {
        if (parent.getVerticalBehaviour()
          == LayoutWidget.Behaviour.FIXED) {
          addTarget(
            startNode,
            parent.verticalRun.startNode,
            runWidget.topAnchor.getMargin()
          );
          addTarget(
            endNode,
            parent.verticalRun.endNode,
            -runWidget.bottomAnchor.getMargin()
          );
          return;
        }
      }
    }
    // Known height on a measured widget: every link below is a fixed offset, using margins or the
    // resolved height value.
    if (runDimension.resolved
      && runWidget.measured) {
      WidgetAnchor[] anchors =
        runWidget.anchors;
      if (anchors[2].target != null
        && anchors[3].target != null) {
        // Inside a chain only the margins are stored on the nodes, since the chain places them.
        if (runWidget.isInVerticalChain()) {
          startNode.margin =
            runWidget.anchors[2]
              .getMargin();
          endNode.margin =
            -runWidget.anchors[3]
                .getMargin();
        } else {
          RunNode top =
            getTarget(
              runWidget.anchors[2]
            );
          if (top != null) {
            addTarget(
              startNode,
              top,
              runWidget.anchors[2]
                .getMargin()
            );
          }
          RunNode bottom =
            getTarget(
              runWidget.anchors[3]
            );
          if (bottom != null) {
            addTarget(
              endNode,
              bottom,
              -runWidget.anchors[3]
                  .getMargin()
            );
          }
          // Both nodes are flagged with delegateToRun because each side is tied to its own target.
          startNode.delegateToRun = true;
          endNode.delegateToRun = true;
        }
        if (runWidget.hasBaseline()) {
          addTarget(
            baselineAnchor,
            startNode,
            runWidget.getBaselineDistance()
          );
        }
      } else {
        LayoutWidget widget2 = runWidget;
        WidgetAnchor[] anchors2 =
          widget2.anchors;
        if (anchors2[2].target != null) {
          RunNode target =
            getTarget(
              anchors2[2]
            );
          if (target != null) {
            addTarget(
              startNode,
              target,
              runWidget.anchors[2]
                .getMargin()
            );
            // Only the top is connected, so the bottom sits at top plus the known height.
            addTarget(
              endNode,
              startNode,
              runDimension.value
            );
            if (runWidget.hasBaseline()) {
              addTarget(
                baselineAnchor,
                startNode,
                runWidget.getBaselineDistance()
              );
            }
          }
        } else if (anchors2[3].target
            != null) {
          RunNode target =
            getTarget(
              anchors2[3]
            );
          if (target != null) {
            addTarget(
              endNode,
              target,
              -runWidget.anchors[3].getMargin()
            );
            // Only the bottom is connected, so the top sits at bottom minus the height.
            addTarget(
              startNode,
              endNode,
              -runDimension.value
            );
          }
          if (runWidget.hasBaseline()) {
            addTarget(
              baselineAnchor,
              startNode,
              runWidget.getBaselineDistance()
            );
          }
        } else if (anchors2[4].target
            != null) {
          RunNode baseline =
            getTarget(
              anchors2[4]
            );
          if (baseline != null) {
            addTarget(
              baselineAnchor,
              baseline,
              0
            );
            // Baseline connection: the baseline follows its target, top = baseline - baseline
            // distance, and bottom = top + height.
            addTarget(
              startNode,
              baselineAnchor,
              -runWidget.getBaselineDistance()
            );
            addTarget(
              endNode,
              startNode,
              runDimension.value
            );
          }
        } else if (!(
          widget2 instanceof WidgetHelper
        )) {
          // An unconnected non-helper widget whose center anchor has no target is placed at its
          // own Y offset from the parent's top.
          if (widget2.getParent() != null
            && runWidget.getAnchor(
                WidgetAnchor.Type.CENTER
              )
              .target == null) {
            RunNode target =
              runWidget.getParent()
                .verticalRun.startNode;
            addTarget(
              startNode,
              target,
              runWidget.getY()
            );
            addTarget(
              endNode,
              startNode,
              runDimension.value
            );
            if (runWidget.hasBaseline()) {
              addTarget(
                baselineAnchor,
                startNode,
                runWidget.getBaselineDistance()
              );
            }
          }
        }
      }
      // The offset wiring is complete, so the dimension-dependent wiring below is skipped.
      return;
    }
    // An unresolved match-constraint height waits on another dimension: mode 3 on this widget's
    // width (unless in a vertical chain or the width is also mode 3), mode 2 on the parent's
    // height. The start and end nodes are added as its dependents.
    if (!runDimension.resolved && behaviour
        == LayoutWidget.Behaviour.MATCH_CONSTRAINT) {
      LayoutWidget widget2 = runWidget;
      switch (widget2.heightMatchMode) {
        case 3:
          {
            if (
              !runWidget.isInVerticalChain()
                && runWidget
                .widthMatchMode
                != 3) {
              DimensionNode dimension =
                runWidget.horizontalRun.runDimension;
              runDimension.targets.add(
                dimension
              );
              dimension.dependencies
                .add(runDimension);
              runDimension.delegateToRun = true;
              runDimension.dependencies.add(startNode);
              runDimension.dependencies.add(endNode);
            }
            break;
          }
        case 2:
          {
            LayoutWidget widget3 =
              runWidget.getParent();
            if (widget3 != null) {
              DimensionNode dimension =
                widget3.verticalRun
                  .runDimension;
              runDimension.targets.add(
                dimension
              );
              dimension.dependencies
                .add(runDimension);
              runDimension.delegateToRun = true;
              runDimension.dependencies.add(startNode);
              runDimension.dependencies.add(endNode);
            }
            break;
          }
      }
    } else {
      // In any other case the height node's updates are sent to this run.
      runDimension.addDependency(this);
    }
    // Uses the widget captured at the start of update(), which is the same object as runWidget.
    WidgetAnchor[] anchors =
      widget.anchors;
    if (anchors[2].target != null
      && anchors[3].target != null) {
      if (widget.isInVerticalChain()) {
        startNode.margin =
          runWidget.anchors[2].getMargin();
        endNode.margin =
          -runWidget.anchors[3]
              .getMargin();
      } else {
        RunNode top =
          getTarget(
            runWidget.anchors[2]
          );
        RunNode bottom =
          getTarget(
            runWidget.anchors[3]
          );
        // Both targets notify this run, and the CENTER run type makes apply() place the widget
        // between them with applyCenter.
        top.addDependency(this);
        bottom.addDependency(this);
        runType = LayoutRun.RunType.CENTER;
      }
      if (runWidget.hasBaseline()) {
        addDimensionTarget(
          baselineAnchor,
          startNode,
          1,
          baselineDimension
        );
      }
    } else {
      LayoutWidget widget2 = runWidget;
      WidgetAnchor[] anchors2 =
        widget2.anchors;
      if (anchors2[2].target != null) {
        RunNode target =
          getTarget(
            anchors2[2]
          );
        if (target != null) {
          addTarget(
            startNode,
            target,
            runWidget.anchors[2]
              .getMargin()
          );
          // The end node is tied to the start node through a multiplier of 1 on the height node,
          // so it settles once the height does; the -1 variant further down puts the start above
          // the end.
          addDimensionTarget(
            endNode,
            startNode,
            1,
            runDimension
          );
          if (runWidget.hasBaseline()) {
            addDimensionTarget(
              baselineAnchor,
              startNode,
              1,
              baselineDimension
            );
          }
          // With a ratio and a match-constraint width, the height node waits on the width node and
          // uses this run as its update delegate.
          if (behaviour
            == LayoutWidget.Behaviour.MATCH_CONSTRAINT
            && runWidget.getDimensionRatio() > 0.0f) {
            LayoutRun horizontalDimension =
              runWidget.horizontalRun;
            if (horizontalDimension.behaviour
              == LayoutWidget.Behaviour.MATCH_CONSTRAINT) {
              horizontalDimension.runDimension.dependencies.add(
                runDimension
              );
              runDimension.targets.add(
                runWidget
                  .horizontalRun
                  .runDimension
              );
              runDimension.updateDelegate = this;
            }
          }
        }
      } else if (anchors2[3].target
          != null) {
        RunNode target =
          getTarget(
            anchors2[3]
          );
        if (target != null) {
          addTarget(
            endNode,
            target,
            -runWidget.anchors[3].getMargin()
          );
          addDimensionTarget(
            startNode,
            endNode,
            -1,
            runDimension
          );
          if (runWidget.hasBaseline()) {
            addDimensionTarget(
              baselineAnchor,
              startNode,
              1,
              baselineDimension
            );
          }
        }
      } else if (anchors2[4].target
          != null) {
        RunNode baseline =
          getTarget(
            anchors2[4]
          );
        if (baseline != null) {
          addTarget(
            baselineAnchor,
            baseline,
            0
          );
          addDimensionTarget(
            startNode,
            baselineAnchor,
            -1,
            baselineDimension
          );
          addDimensionTarget(endNode, startNode, 1, runDimension);
        }
      } else if (!(
        widget2 instanceof WidgetHelper
      )) {
        if (widget2.getParent() != null) {
          RunNode target =
            runWidget.getParent()
              .verticalRun.startNode;
          addTarget(
            startNode,
            target,
            runWidget.getY()
          );
          addDimensionTarget(endNode, startNode, 1, runDimension);
          if (runWidget.hasBaseline()) {
            addDimensionTarget(
              baselineAnchor,
              startNode,
              1,
              baselineDimension
            );
          }
          if (behaviour
            == LayoutWidget.Behaviour.MATCH_CONSTRAINT
            && runWidget.getDimensionRatio() > 0.0f) {
            LayoutRun horizontalDimension =
              runWidget.horizontalRun;
            if (horizontalDimension.behaviour
              == LayoutWidget.Behaviour.MATCH_CONSTRAINT) {
              horizontalDimension.runDimension.dependencies.add(
                runDimension
              );
              runDimension.targets.add(
                runWidget
                  .horizontalRun
                  .runDimension
              );
              runDimension.updateDelegate = this;
            }
          }
        }
      }
    }
    // A height node with no targets has nothing to wait for, so it is marked ready for apply().
    if (runDimension.targets.size() == 0) {
      runDimension.ready = true;
    }
  }

  @Override
  public void resolve() {
    if (startNode.resolved) {
      // Only the top is written back, and only once it is resolved.
      runWidget.setY(startNode.value);
    }
  }

  @Override
  public void reset() {
    // Also drops the run group and clears the height node, for a fresh dependency build.
    runGroup = null;
    startNode.clear();
    endNode.clear();
    baselineAnchor.clear();
    runDimension.clear();
    resolved = false;
  }

  @Override
  public boolean isDependent() {
    // A match-constraint height counts as dependent only in mode 0; any other behaviour counts as
    // dependent.
    if (behaviour == LayoutWidget.Behaviour.MATCH_CONSTRAINT) {
      return runWidget
        .heightMatchMode == 0;
    }
    return true;
  }

  /**
   * Unlike reset(), this keeps the run group and only marks the height node unresolved, without
   * clearing it.
   */
  public void invalidate() {
    resolved = false;
    startNode.clear();
    startNode.resolved = false;
    endNode.clear();
    endNode.resolved = false;
    baselineAnchor.clear();
    baselineAnchor.resolved = false;
    runDimension.resolved = false;
  }

  @Override
  public String toString() {
    return "VerticalRun " +
      runWidget.getDebugName();
  }
}
