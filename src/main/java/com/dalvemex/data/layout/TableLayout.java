/*
 * Lays out a table whose rows are PanelDesc children and gives each column the width of its widest
 * cell. Bounds are delegated to the shared BoxLayout instance. applyFixedHeight lets BoxLayout
 * compute the rows and reads the column count from the first row. It then widens every cell in
 * each row to its column's maximum and sets each row's width and content width from the first
 * row's total.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.BaseComponent;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.calc.ContainerCalcDesc;
import com.dalvemex.data.description.PanelDesc;

public class TableLayout extends BoxLayout {
    private static TableLayout instance = null;

    public static TableLayout getInstance() {
        if (instance == null) {
            instance = new TableLayout();
        }
        return instance;
    }

    @Override
    public void calculateBounds(ActionContext actContext) {
        BoxLayout.getInstance().calculateBounds(actContext);
    }

    @Override
    public double applyFixedHeight(ActionContext actContext, double maxHeight, double maxWidth) {
        BaseComponent compWithChildren = ((BaseComponent) actContext);
        long calcId = CalculatorManager.getId();
        if (compWithChildren.hasUnlimitedHeight()) {
            maxHeight = 2147482647;
        }
        // maxHeight is passed as both limits and the returned width is discarded. The call is made
        // for its side effect of computing each row before the column maxima are read.
        BoxLayout.getInstance().applyFixedHeight(compWithChildren, maxHeight, maxHeight);
        int numColumns = 0;
        if (compWithChildren.getChildren() != null && compWithChildren.getChildren().length > 0 &&
                compWithChildren.getChildren()[0] != null &&
                compWithChildren.getChildren()[0] instanceof PanelDesc) {
            // Max number of columns is based on first panel on the list(first row)
            numColumns = ((BaseComponent) compWithChildren.getChildren()[0]).getChildren().length;
        }
        double maxColumnWidths[] = new double[numColumns];

        for (int column = 0; column < numColumns; column++) {
            maxColumnWidths[column] = 0;
        }
        //szukamy szerokosci najszerszej komorki(i-tej)
        for (int i = 0; i < compWithChildren.getChildren().length; i++) {

            Component currentChild = compWithChildren.getChildren()[i];
            if (currentChild instanceof PanelDesc) {
                // Every PanelDesc row must have at least numColumns children. Cells beyond that
                // count are not touched here.
                for (int column = 0; column < numColumns; column++) {
                    Component currentColumnChild = ((BaseComponent) currentChild).getChildren()[column];
                    if (maxColumnWidths[column] < currentColumnChild.getViewCalcDesc(calcId).getWidth()) {
                        maxColumnWidths[column] = currentColumnChild.getViewCalcDesc(calcId).getWidth();
                    }
                }
            }
        }
        double width = 0;

        for (int i = 0; i < compWithChildren.getChildren().length; i++) {
            Component currentChild = compWithChildren.getChildren()[i];
            if (currentChild instanceof PanelDesc) {

                for (int column = 0; column < numColumns; column++) {
                    Component currentColumnChild = ((BaseComponent) currentChild).getChildren()[column];
                    currentColumnChild.getViewCalcDesc(calcId).setWidth(maxColumnWidths[column]);
                    //panel przyjmuje szerokosc kazdej z komorek
                    //w pierwszej iteracji wyliczamy mu sume tych szerokosci
                    if (i == 0) {
                        width += currentColumnChild.getViewCalcDesc(calcId).getOuterWidth();
                    }
                }

                // The table width is the first row's summed cell outer widths plus what that row's
                // own layout returns from applyMaxHeight, so that layout must be a ChildrenLayout.
                // Every row then gets this width capped at maxHeight, with the uncapped total as
                // its content width. Cells of outer width 70 and 80, no extra width and a limit of
                // 120 give rows of width 120 and content width 150.
                if (i == 0) {
                    ChildrenLayout currentChildLayout = (ChildrenLayout) ((CalculatorManager) CalculatorManager.getInstance()).selectCalculator(currentChild);
                    width += currentChildLayout.applyMaxHeight(currentChild);
                }

                currentChild.getViewCalcDesc(CalculatorManager.getId()).setWidth(Math.min(width, maxHeight));
                ((ContainerCalcDesc) currentChild.getViewCalcDesc(calcId)).setContentWidth(width);


            }
        }
        return Math.min(width, maxHeight);
    }
}
