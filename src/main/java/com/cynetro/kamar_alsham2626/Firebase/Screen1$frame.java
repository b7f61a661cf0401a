/*
 * Routes calls on Screen1's compiled procedures to Java code, using the integer selector carried
 * in each ModuleMethod. For each arity, a matchN method first checks the argument types. When they
 * pass, it stores the arguments, the procedure and the arity in the CallContext and returns 0, and
 * the applyN method of the same arity then runs the branch for that selector. Selectors 18 to 56
 * take no arguments and mostly write design-time property values onto named components; the rest
 * forward to form-environment, event and error methods on the Screen1 instance held in form. Any
 * selector not handled here goes to the ModuleBody superclass.
 */
package com.cynetro.kamar_alsham2626.Firebase;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

// Dispatches the compiled procedures of Screen1 by their selector.
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 instance that receives every forwarded call. Selectors 18 and 20 and all the
     * property-writing branches touch only static Screen1 symbols and constants, so they run
     * without it. Every other branch dereferences form and throws a NullPointerException if it has
     * not been set.
     */
    public Screen1 form;

    /**
     * Runs a zero-argument procedure once match0 has accepted it. Property-writing branches return
     * whatever their last setAndCoerceProperty$Ex call returns, so the final write in each block
     * doubles as the result. Event branches return the handler's own result. The selectors handled
     * here, 18 to 56, must stay the same as the list in match0, because a selector missing from
     * either one falls through to ModuleBody instead.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            // The initializer of *the-null-value*: it returns null and has no side effects.
            case 18: {
                return null;
            }
            // Runs the form's $define step, then yields Values.empty as the no-result value.
            case 19:
                this.form.$define();
                return Values.empty;
            // Returns Boolean.FALSE and has no other effect.
            case 20: {
                return Boolean.FALSE;
            }
            // Writes Screen1's own design-time properties. Each call names the component by a
            // symbol, then gives the property symbol, the value, and a type symbol that tells the
            // runtime how to coerce the value.
            case 21: {
                SimpleSymbol screen = Screen1.screen1NameSymbol;
                SimpleSymbol aboutScreen = Screen1.aboutScreenSymbol;
                SimpleSymbol textType = Screen1.textSymbol;
                // The about text here and the app name below are Arabic string literals, so the
                // source file must keep an encoding the compiler reads correctly.
                runtime.setAndCoerceProperty$Ex(screen, aboutScreen, "متجر المثال – منصة إعلانات مبوبة مجانية في سوريا", textType);
                // Boolean.valueOf(true) returns the shared Boolean.TRUE instance. trueValue is
                // reused for ActionBar here and for ShowListsAsJson further down, so changing it
                // affects both.
                Boolean trueValue = Boolean.valueOf(true);
                SimpleSymbol actionBar = Screen1.actionBarSymbol;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(screen, actionBar, trueValue, booleanType);
                // AlignHorizontal gets the IntNum constant alignHorizontalCenter with numberType.
                // The button bar at selector 34 reuses this same constant, so changing it moves
                // both.
                IntNum horizontalAlignment = Screen1.alignHorizontalCenter;
                SimpleSymbol numberType = Screen1.numberType;
                runtime.setAndCoerceProperty$Ex(screen, Screen1.alignHorizontalSymbol, horizontalAlignment, numberType);
                runtime.setAndCoerceProperty$Ex(screen, Screen1.appNameSymbol, "متجر المثال", textType);
                // ClearTextEnabled is sent as the text "False" with textType, not as a Boolean.
                // SplashEnabled below is sent the same way. Keep each value paired with the type
                // symbol it is sent with.
                runtime.setAndCoerceProperty$Ex(screen, Screen1.clearTextEnabledSymbol, "False", textType);
                runtime.setAndCoerceProperty$Ex(screen, Screen1.iconSymbol, "shamisooq.png", textType);
                // MinSdkVersion, PackageName and ScreenOrientation are build-style settings, and
                // all are passed as text, so "24" goes in as a string rather than a number.
                runtime.setAndCoerceProperty$Ex(screen, Screen1.minSdkVersionSymbol, "24", textType);
                runtime.setAndCoerceProperty$Ex(screen, Screen1.packageNameSymbol, "io.codular.examplestore.app", textType);
                runtime.setAndCoerceProperty$Ex(screen, Screen1.screenOrientationSymbol, "unspecified", textType);
                // falseValue is shared by ShowAboutInMenu and TitleVisible.
                Boolean falseValue = Boolean.FALSE;
                runtime.setAndCoerceProperty$Ex(screen, Screen1.showAboutInMenuSymbol, falseValue, booleanType);
                runtime.setAndCoerceProperty$Ex(screen, Screen1.showListsAsJsonSymbol, trueValue, booleanType);
                runtime.setAndCoerceProperty$Ex(screen, Screen1.sizingSymbol, "Responsive", textType);
                runtime.setAndCoerceProperty$Ex(screen, Screen1.splashEnabledSymbol, "False", textType);
                runtime.setAndCoerceProperty$Ex(screen, Screen1.titleSymbol, "Screen1", textType);
                // TitleVisible is written last, so its result is what selector 21 returns.
                return runtime.setAndCoerceProperty$Ex(screen, Screen1.titleVisibleSymbol, falseValue, booleanType);
            }
            // Selectors 22 and 23 forward to Screen1's Initialize and BackPressed handlers and
            // return their results unchanged.
            case 22:
                return this.form.Screen1$Initialize();
            case 23:
                return this.form.Screen1$BackPressed();
            // Lays out the main arrangement. Height and width both use Screen1.fillParent.
            // Margin and padding use the four-part text "0,0,0,0". The arrangement starts hidden,
            // with Visible set to false.
            case 24: {
                SimpleSymbol arrangement = Screen1.verticalArrangement1Symbol;
                SimpleSymbol height = Screen1.heightProperty;
                IntNum size = Screen1.fillParent;
                SimpleSymbol numberType = Screen1.numberType;
                // Height is written first, margin and padding next, and width last, so the width
                // write produces the branch result.
                runtime.setAndCoerceProperty$Ex(arrangement, height, size, numberType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(arrangement, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(arrangement, Screen1.paddingProperty, "0,0,0,0", textType);
                // Visible is sent as Boolean.FALSE with booleanType, not as text.
                runtime.setAndCoerceProperty$Ex(arrangement, Screen1.visibleSymbol, Boolean.FALSE, Screen1.booleanType);
                return runtime.setAndCoerceProperty$Ex(arrangement, Screen1.widthProperty, size, numberType);
            }
            // Repeats selector 24's five writes on the same arrangement in the same order. A
            // change to one needs the same change in the other for the two to keep agreeing.
            case 25: {
                SimpleSymbol arrangement = Screen1.verticalArrangement1Symbol;
                SimpleSymbol height = Screen1.heightProperty;
                IntNum size = Screen1.fillParent;
                SimpleSymbol numberType = Screen1.numberType;
                runtime.setAndCoerceProperty$Ex(arrangement, height, size, numberType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(arrangement, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(arrangement, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(arrangement, Screen1.visibleSymbol, Boolean.FALSE, Screen1.booleanType);
                return runtime.setAndCoerceProperty$Ex(arrangement, Screen1.widthProperty, size, numberType);
            }
            // Sets up the main web viewer at fillParent in both directions, with no margin or
            // padding, and points it at the store's web address.
            case 26: {
                SimpleSymbol webViewer = Screen1.webView1Symbol;
                SimpleSymbol height = Screen1.heightProperty;
                IntNum size = Screen1.fillParent;
                SimpleSymbol numberType = Screen1.numberType;
                // Height and width share the single size value read from Screen1.fillParent.
                runtime.setAndCoerceProperty$Ex(webViewer, height, size, numberType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(webViewer, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(webViewer, Screen1.paddingProperty, "0,0,0,0", textType);
                // HomeUrl is set after margin and padding but before width, so width is still the
                // write whose result is returned.
                runtime.setAndCoerceProperty$Ex(webViewer, Screen1.homeUrlSymbol, "https://store.example/", textType);
                return runtime.setAndCoerceProperty$Ex(webViewer, Screen1.widthProperty, size, numberType);
            }
            // Repeats selector 26's writes to the main web viewer, including the same HomeUrl.
            // Edit both branches together.
            case 27: {
                SimpleSymbol webViewer = Screen1.webView1Symbol;
                SimpleSymbol height = Screen1.heightProperty;
                IntNum size = Screen1.fillParent;
                SimpleSymbol numberType = Screen1.numberType;
                runtime.setAndCoerceProperty$Ex(webViewer, height, size, numberType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(webViewer, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(webViewer, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(webViewer, Screen1.homeUrlSymbol, "https://store.example/", textType);
                return runtime.setAndCoerceProperty$Ex(webViewer, Screen1.widthProperty, size, numberType);
            }
            // Sets up the splash arrangement with the same values as the main arrangement at
            // selector 24: fillParent for height and width, zero margin and padding, and Visible
            // false.
            case 28: {
                SimpleSymbol arrangement = Screen1.splashArrangementSymbol;
                SimpleSymbol height = Screen1.heightProperty;
                IntNum size = Screen1.fillParent;
                SimpleSymbol numberType = Screen1.numberType;
                runtime.setAndCoerceProperty$Ex(arrangement, height, size, numberType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(arrangement, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(arrangement, Screen1.paddingProperty, "0,0,0,0", textType);
                // The splash arrangement also starts hidden, so both arrangements begin with
                // Visible false.
                runtime.setAndCoerceProperty$Ex(arrangement, Screen1.visibleSymbol, Boolean.FALSE, Screen1.booleanType);
                return runtime.setAndCoerceProperty$Ex(arrangement, Screen1.widthProperty, size, numberType);
            }
            // Same five writes as selector 28 on the splash arrangement; both branches must change
            // together.
            case 29: {
                SimpleSymbol arrangement = Screen1.splashArrangementSymbol;
                SimpleSymbol height = Screen1.heightProperty;
                IntNum size = Screen1.fillParent;
                SimpleSymbol numberType = Screen1.numberType;
                runtime.setAndCoerceProperty$Ex(arrangement, height, size, numberType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(arrangement, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(arrangement, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(arrangement, Screen1.visibleSymbol, Boolean.FALSE, Screen1.booleanType);
                return runtime.setAndCoerceProperty$Ex(arrangement, Screen1.widthProperty, size, numberType);
            }
            // Sets up the second web viewer like the main one, at fillParent both ways with zero
            // margin and padding. Its HomeUrl points to a GIF packaged in the app's assets rather
            // than a web address.
            case 30: {
                SimpleSymbol webViewer = Screen1.webViewerGifSymbol;
                SimpleSymbol height = Screen1.heightProperty;
                IntNum size = Screen1.fillParent;
                SimpleSymbol numberType = Screen1.numberType;
                runtime.setAndCoerceProperty$Ex(webViewer, height, size, numberType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(webViewer, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(webViewer, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(webViewer, Screen1.homeUrlSymbol, "file:///android_asset/44.gif", textType);
                return runtime.setAndCoerceProperty$Ex(webViewer, Screen1.widthProperty, size, numberType);
            }
            // Identical to selector 30 for the GIF web viewer, local asset path included.
            case 31: {
                SimpleSymbol webViewer = Screen1.webViewerGifSymbol;
                SimpleSymbol height = Screen1.heightProperty;
                IntNum size = Screen1.fillParent;
                SimpleSymbol numberType = Screen1.numberType;
                runtime.setAndCoerceProperty$Ex(webViewer, height, size, numberType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(webViewer, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(webViewer, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(webViewer, Screen1.homeUrlSymbol, "file:///android_asset/44.gif", textType);
                return runtime.setAndCoerceProperty$Ex(webViewer, Screen1.widthProperty, size, numberType);
            }
            // The footer container gets only margin and padding, both "0,0,0,0". Its height, width
            // and visibility are not written here.
            case 32: {
                SimpleSymbol container = Screen1.footerContainerSymbol;
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(container, margin, "0,0,0,0", textType);
                return runtime.setAndCoerceProperty$Ex(container, Screen1.paddingProperty, "0,0,0,0", textType);
            }
            // Same two writes as selector 32; edit them together.
            case 33: {
                SimpleSymbol container = Screen1.footerContainerSymbol;
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(container, margin, "0,0,0,0", textType);
                return runtime.setAndCoerceProperty$Ex(container, Screen1.paddingProperty, "0,0,0,0", textType);
            }
            // The button bar takes the same horizontal alignment value as the screen. Its height
            // uses its own constant, and its width uses fillParent.
            case 34: {
                SimpleSymbol buttonBar = Screen1.horizontalArrangement1Symbol;
                SimpleSymbol alignHorizontal = Screen1.alignHorizontalSymbol;
                IntNum horizontalAlignment = Screen1.alignHorizontalCenter;
                SimpleSymbol numberType = Screen1.numberType;
                runtime.setAndCoerceProperty$Ex(buttonBar, alignHorizontal, horizontalAlignment, numberType);
                // Vertical alignment uses verticalAlignCenter, a constant separate from the
                // horizontal one. Both are sent with numberType.
                runtime.setAndCoerceProperty$Ex(buttonBar, Screen1.alignVerticalSymbol, Screen1.verticalAlignCenter, numberType);
                // Height comes from horizontalArrangement1Size, while width below uses fillParent.
                runtime.setAndCoerceProperty$Ex(buttonBar, Screen1.heightProperty, Screen1.horizontalArrangement1Size, numberType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(buttonBar, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(buttonBar, Screen1.paddingProperty, "0,0,0,0", textType);
                return runtime.setAndCoerceProperty$Ex(buttonBar, Screen1.widthProperty, Screen1.fillParent, numberType);
            }
            // Repeats selector 34's six writes on the button bar in the same order.
            case 35: {
                SimpleSymbol buttonBar = Screen1.horizontalArrangement1Symbol;
                SimpleSymbol alignHorizontal = Screen1.alignHorizontalSymbol;
                IntNum horizontalAlignment = Screen1.alignHorizontalCenter;
                SimpleSymbol numberType = Screen1.numberType;
                runtime.setAndCoerceProperty$Ex(buttonBar, alignHorizontal, horizontalAlignment, numberType);
                runtime.setAndCoerceProperty$Ex(buttonBar, Screen1.alignVerticalSymbol, Screen1.verticalAlignCenter, numberType);
                runtime.setAndCoerceProperty$Ex(buttonBar, Screen1.heightProperty, Screen1.horizontalArrangement1Size, numberType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(buttonBar, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(buttonBar, Screen1.paddingProperty, "0,0,0,0", textType);
                return runtime.setAndCoerceProperty$Ex(buttonBar, Screen1.widthProperty, Screen1.fillParent, numberType);
            }
            // Makes Image5 clickable, to pair with its Click handler at selector 38. It then gets
            // zero margin and padding, its picture file, scale-to-fit, and a width from its own
            // constant image5Width.
            case 36: {
                Boolean trueValue = Boolean.valueOf(true);
                SimpleSymbol image = Screen1.image5Name;
                SimpleSymbol clickable = Screen1.clickableProperty;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(image, clickable, trueValue, booleanType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(image, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.pictureSymbol, "favorait.png", textType);
                // trueValue feeds both Clickable and ScalePictureToFit, so editing that one local
                // changes both properties.
                runtime.setAndCoerceProperty$Ex(image, Screen1.scalePictureToFitProperty, trueValue, booleanType);
                IntNum width = Screen1.image5Width;
                SimpleSymbol numberType = Screen1.numberType;
                // Width is the last write, so its result is returned.
                return runtime.setAndCoerceProperty$Ex(image, Screen1.widthProperty, width, numberType);
            }
            // Identical to selector 36 for Image5; a change to the picture or width must be made
            // in both.
            case 37: {
                Boolean trueValue = Boolean.valueOf(true);
                SimpleSymbol image = Screen1.image5Name;
                SimpleSymbol clickable = Screen1.clickableProperty;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(image, clickable, trueValue, booleanType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(image, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.pictureSymbol, "favorait.png", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.scalePictureToFitProperty, trueValue, booleanType);
                IntNum width = Screen1.image5Width;
                SimpleSymbol numberType = Screen1.numberType;
                return runtime.setAndCoerceProperty$Ex(image, Screen1.widthProperty, width, numberType);
            }
            // Selectors 38, 41, 44, 47 and 50 forward the Click events of Image5 through Image1
            // and return whatever each handler returns.
            case 38:
                return this.form.Image5$Click();
            // Image4 follows the same order as Image5: Clickable, margin, padding, Picture,
            // ScalePictureToFit, then Width from image4Width.
            case 39: {
                Boolean trueValue = Boolean.valueOf(true);
                SimpleSymbol image = Screen1.image4Name;
                SimpleSymbol clickable = Screen1.clickableProperty;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(image, clickable, trueValue, booleanType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(image, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.pictureSymbol, "my_ads_(1).png", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.scalePictureToFitProperty, trueValue, booleanType);
                IntNum width = Screen1.image4Width;
                SimpleSymbol numberType = Screen1.numberType;
                return runtime.setAndCoerceProperty$Ex(image, Screen1.widthProperty, width, numberType);
            }
            // Same writes as selector 39 for Image4.
            case 40: {
                Boolean trueValue = Boolean.valueOf(true);
                SimpleSymbol image = Screen1.image4Name;
                SimpleSymbol clickable = Screen1.clickableProperty;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(image, clickable, trueValue, booleanType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(image, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.pictureSymbol, "my_ads_(1).png", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.scalePictureToFitProperty, trueValue, booleanType);
                IntNum width = Screen1.image4Width;
                SimpleSymbol numberType = Screen1.numberType;
                return runtime.setAndCoerceProperty$Ex(image, Screen1.widthProperty, width, numberType);
            }
            case 41:
                return this.form.Image4$Click();
            // Image3 uses the same sequence with its own picture file and image3Width.
            case 42: {
                Boolean trueValue = Boolean.valueOf(true);
                SimpleSymbol image = Screen1.image3Name;
                SimpleSymbol clickable = Screen1.clickableProperty;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(image, clickable, trueValue, booleanType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(image, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.pictureSymbol, "ads2_(1).png", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.scalePictureToFitProperty, trueValue, booleanType);
                IntNum width = Screen1.image3Width;
                SimpleSymbol numberType = Screen1.numberType;
                return runtime.setAndCoerceProperty$Ex(image, Screen1.widthProperty, width, numberType);
            }
            // Same writes as selector 42 for Image3.
            case 43: {
                Boolean trueValue = Boolean.valueOf(true);
                SimpleSymbol image = Screen1.image3Name;
                SimpleSymbol clickable = Screen1.clickableProperty;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(image, clickable, trueValue, booleanType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(image, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.pictureSymbol, "ads2_(1).png", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.scalePictureToFitProperty, trueValue, booleanType);
                IntNum width = Screen1.image3Width;
                SimpleSymbol numberType = Screen1.numberType;
                return runtime.setAndCoerceProperty$Ex(image, Screen1.widthProperty, width, numberType);
            }
            case 44:
                return this.form.Image3$Click();
            // Image2 takes Boolean.TRUE directly instead of Boolean.valueOf(true). Both give the
            // same shared instance, so the values sent match those of the other images.
            case 45: {
                Boolean trueValue = Boolean.TRUE;
                SimpleSymbol image = Screen1.image2Name;
                SimpleSymbol clickable = Screen1.clickableProperty;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(image, clickable, trueValue, booleanType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(image, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.pictureSymbol, "chat_2_(1).png", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.scalePictureToFitProperty, trueValue, booleanType);
                IntNum width = Screen1.image2Width;
                SimpleSymbol numberType = Screen1.numberType;
                return runtime.setAndCoerceProperty$Ex(image, Screen1.widthProperty, width, numberType);
            }
            // Same writes as selector 45 for Image2.
            case 46: {
                Boolean trueValue = Boolean.TRUE;
                SimpleSymbol image = Screen1.image2Name;
                SimpleSymbol clickable = Screen1.clickableProperty;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(image, clickable, trueValue, booleanType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(image, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.pictureSymbol, "chat_2_(1).png", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.scalePictureToFitProperty, trueValue, booleanType);
                IntNum width = Screen1.image2Width;
                SimpleSymbol numberType = Screen1.numberType;
                return runtime.setAndCoerceProperty$Ex(image, Screen1.widthProperty, width, numberType);
            }
            case 47:
                return this.form.Image2$Click();
            // Image1 is the only image that also sets its RotationAngle, using its own numeric
            // constant, before scale-to-fit.
            case 48: {
                Boolean trueValue = Boolean.TRUE;
                SimpleSymbol image = Screen1.image1Name;
                SimpleSymbol clickable = Screen1.clickableProperty;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(image, clickable, trueValue, booleanType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(image, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.pictureSymbol, "1.png", textType);
                // RotationAngle gets the numeric constant Screen1.zero with numberType.
                runtime.setAndCoerceProperty$Ex(image, Screen1.rotationAngleSymbol, Screen1.zero, Screen1.numberType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.scalePictureToFitProperty, trueValue, booleanType);
                // numberType is read straight from Screen1 here instead of through a local; the
                // value sent is the same.
                return runtime.setAndCoerceProperty$Ex(image, Screen1.widthProperty, Screen1.image1Width, Screen1.numberType);
            }
            // Same writes as selector 48 for Image1, RotationAngle included.
            case 49: {
                Boolean trueValue = Boolean.TRUE;
                SimpleSymbol image = Screen1.image1Name;
                SimpleSymbol clickable = Screen1.clickableProperty;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(image, clickable, trueValue, booleanType);
                SimpleSymbol margin = Screen1.marginProperty;
                SimpleSymbol textType = Screen1.textSymbol;
                runtime.setAndCoerceProperty$Ex(image, margin, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.paddingProperty, "0,0,0,0", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.pictureSymbol, "1.png", textType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.rotationAngleSymbol, Screen1.zero, Screen1.numberType);
                runtime.setAndCoerceProperty$Ex(image, Screen1.scalePictureToFitProperty, trueValue, booleanType);
                return runtime.setAndCoerceProperty$Ex(image, Screen1.widthProperty, Screen1.image1Width, Screen1.numberType);
            }
            case 50:
                return this.form.Image1$Click();
            // Clock1 starts with both TimerAlwaysFires and TimerEnabled false, and takes its
            // interval from clock1Interval. Its Timer handler at selector 53 is therefore not
            // driven by this clock until TimerEnabled is switched on.
            case 51: {
                Boolean falseValue = Boolean.valueOf(false);
                SimpleSymbol clock = Screen1.clock1Symbol;
                SimpleSymbol timerAlwaysFires = Screen1.timerAlwaysFiresSymbol;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(clock, timerAlwaysFires, falseValue, booleanType);
                runtime.setAndCoerceProperty$Ex(clock, Screen1.timerEnabledSymbol, falseValue, booleanType);
                IntNum interval = Screen1.clock1Interval;
                SimpleSymbol numberType = Screen1.numberType;
                return runtime.setAndCoerceProperty$Ex(clock, Screen1.timerIntervalProperty, interval, numberType);
            }
            // Same three writes as selector 51 for Clock1.
            case 52: {
                Boolean falseValue = Boolean.valueOf(false);
                SimpleSymbol clock = Screen1.clock1Symbol;
                SimpleSymbol timerAlwaysFires = Screen1.timerAlwaysFiresSymbol;
                SimpleSymbol booleanType = Screen1.booleanType;
                runtime.setAndCoerceProperty$Ex(clock, timerAlwaysFires, falseValue, booleanType);
                runtime.setAndCoerceProperty$Ex(clock, Screen1.timerEnabledSymbol, falseValue, booleanType);
                IntNum interval = Screen1.clock1Interval;
                SimpleSymbol numberType = Screen1.numberType;
                return runtime.setAndCoerceProperty$Ex(clock, Screen1.timerIntervalProperty, interval, numberType);
            }
            case 53:
                return this.form.Clock1$Timer();
            // ClockSplash writes only TimerEnabled, set to false, and TimerInterval from
            // clockSplashInterval. Unlike Clock1, it never sets TimerAlwaysFires.
            case 54: {
                Boolean falseValue = Boolean.valueOf(false);
                SimpleSymbol booleanType = Screen1.booleanType;
                SimpleSymbol clock = Screen1.clockSplashSymbol;
                runtime.setAndCoerceProperty$Ex(clock, Screen1.timerEnabledSymbol, falseValue, booleanType);
                IntNum interval = Screen1.clockSplashInterval;
                SimpleSymbol numberType = Screen1.numberType;
                return runtime.setAndCoerceProperty$Ex(clock, Screen1.timerIntervalProperty, interval, numberType);
            }
            // Same two writes as selector 54 for ClockSplash.
            case 55: {
                Boolean falseValue = Boolean.valueOf(false);
                SimpleSymbol booleanType = Screen1.booleanType;
                SimpleSymbol clock = Screen1.clockSplashSymbol;
                runtime.setAndCoerceProperty$Ex(clock, Screen1.timerEnabledSymbol, falseValue, booleanType);
                IntNum interval = Screen1.clockSplashInterval;
                SimpleSymbol numberType = Screen1.numberType;
                return runtime.setAndCoerceProperty$Ex(clock, Screen1.timerIntervalProperty, interval, numberType);
            }
            // Selectors 53 and 56 forward the Timer events of Clock1 and ClockSplash and return
            // the handlers' results.
            case 56:
                return this.form.ClockSplash$Timer();
            // Any selector outside 18 to 56 is handed to ModuleBody's apply0.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Runs one-argument procedures after match1 has accepted them. Where an argument needs a Java
     * type, it is cast here. A ClassCastException becomes a WrongType carrying the Scheme-style
     * procedure name, the one-based argument position and the value. Selectors 1, 3, 12, 13 and 14
     * pass the argument on without a cast.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        int selector = moduleMethod.selector;
        // Selector 1 returns getSimpleName's result for the raw argument.
        if (selector == 1) {
            return this.form.getSimpleName(arg);
        }
        if (selector == 2) {
            Screen1 screen = this.form;
            Bundle bundle;
            try {
                // Casting null succeeds in Java, so a null arg reaches onCreate as a null Bundle.
                // match1, however, rejects null for this selector first.
                bundle = (Bundle) arg;
            } catch (ClassCastException e) {
                throw new WrongType(e, "onCreate", 1, arg);
            }
            screen.onCreate(bundle);
            // onCreate runs for its effects, and the branch yields Values.empty.
            return Values.empty;
        } else if (selector == 3) {
            // Selector 3 logs through androidLogForm with the argument uncast and returns
            // Values.empty.
            this.form.androidLogForm(arg);
            return Values.empty;
        } else if (selector == 5) {
            Screen1 screen = this.form;
            Symbol symbol;
            try {
                symbol = (Symbol) arg;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }
            return screen.lookupInFormEnvironment(symbol);
        } else if (selector != 7) {
            switch (selector) {
                case 12:
                    // Selectors 12 and 13 forward their argument uncast and return Values.empty.
                    this.form.addToFormDoAfterCreation(arg);
                    return Values.empty;
                case 13:
                    this.form.sendError(arg);
                    return Values.empty;
                case 14:
                    // processException receives arg without a cast here, because match1 has
                    // already required a Throwable for selector 14.
                    this.form.processException(arg);
                    return Values.empty;
                default:
                    return super.apply1(moduleMethod, arg);
            }
        } else {
            Screen1 screen = this.form;
            Symbol symbol;
            try {
                symbol = (Symbol) arg;
            } catch (ClassCastException e) {
                throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }
            // The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE instance.
            return screen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
    }

    /**
     * Decides whether a one-argument call can proceed to apply1. On success it stores the argument
     * and procedure in the CallContext, sets pc to 1 and returns 0. On a type failure it returns
     * -786431, the code this class uses for a bad first argument, and leaves proc unset. Only
     * selectors 2, 5, 7 and 14 check a type; 1, 3, 12 and 13 accept any value, null included.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector == 1) {
            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (selector == 2) {
            // instanceof is false for null, so a null first argument is rejected here before
            // apply1's cast would let it through.
            if (!(value1 instanceof Bundle)) {
                return -786431;
            }
            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (selector == 3) {
            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (selector == 5) {
            // The Symbol check matches the cast that apply1 performs for the one-argument lookup.
            if (!(value1 instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (selector != 7) {
            switch (selector) {
                case 12:
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 13:
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                case 14:
                    // Among 12 to 14, only selector 14 checks its type, and it requires a
                    // Throwable.
                    if (!(value1 instanceof Throwable)) {
                        return -786431;
                    }
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                default:
                    return super.match1(moduleMethod, value1, callContext);
            }
        } else if (!(value1 instanceof Symbol)) {
            return -786431;
        } else {
            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }
    }

    /**
     * Runs two-argument procedures. Only the first argument is ever cast, to Symbol for selectors
     * 4, 5 and 8; the second is always passed on as is. The registration selectors return
     * Values.empty, while the lookups for selectors 5 and 17 return their results.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector == 4) {
            Screen1 screen = this.form;
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            // Selector 4 stores arg2 under the symbol in the form environment. Selector 8 does the
            // same for the global-variable environment.
            screen.addToFormEnvironment(symbol, arg2);
            return Values.empty;
        } else if (selector == 5) {
            Screen1 screen = this.form;
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            // For the two-argument lookup, arg2 is handed to the overload along with the symbol,
            // and its result is returned directly.
            return screen.lookupInFormEnvironment(symbol, arg2);
        } else if (selector == 8) {
            Screen1 screen = this.form;
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            screen.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
        } else if (selector == 9) {
            // Selectors 9 and 11 take both arguments uncast and return Values.empty.
            this.form.addToEvents(arg1, arg2);
            return Values.empty;
        } else if (selector == 11) {
            this.form.addToGlobalVars(arg1, arg2);
            return Values.empty;
        } else if (selector != 17) {
            return super.apply2(moduleMethod, arg1, arg2);
        } else {
            // lookupHandler receives both arguments uncast, and its result becomes the call's
            // value.
            return this.form.lookupHandler(arg1, arg2);
        }
    }

    /**
     * Type-checks two-argument calls for apply2. Selectors 4, 5 and 8 need a Symbol as the first
     * argument and return -786431 otherwise, while 9, 11 and 17 accept anything. Success stores
     * both values and the procedure, sets pc to 2 and returns 0. These checks line up with
     * apply2's casts, so a call accepted here does not later fail a cast there.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector == 4) {
            if (!(value1 instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (selector == 5) {
            if (!(value1 instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (selector == 8) {
            if (!(value1 instanceof Symbol)) {
                return -786431;
            }
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (selector == 9) {
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (selector == 11) {
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (selector != 17) {
            return super.match2(moduleMethod, value1, value2, callContext);
        } else {
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        }
    }

    /**
     * Runs four-argument procedures. Selector 10 registers a component from four unchecked values,
     * and selectors 15 and 16 dispatch events. Casts are checked one argument at a time in order,
     * so the first bad argument decides which position WrongType reports.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector == 10) {
            this.form.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
        } else if (selector == 15) {
            Screen1 screen = this.form;
            Component component;
            try {
                component = (Component) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
            String componentName;
            try {
                componentName = (String) arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
            String eventName;
            try {
                eventName = (String) arg3;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
            Object[] args;
            try {
                args = (Object[]) arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // dispatchEvent's boolean result is returned as Boolean.TRUE or Boolean.FALSE.
            if (!screen.dispatchEvent(component, componentName, eventName, args)) {
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } else if (selector == 16) {
            Screen1 screen = this.form;
            Component component;
            try {
                component = (Component) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }
            String eventName;
            try {
                eventName = (String) arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }
            boolean notAlreadyHandled;
            try {
                // The third argument is read by identity. Only the shared Boolean.FALSE instance
                // gives false; null or any other object, even a non-Boolean such as the string
                // "no", gives true.
                notAlreadyHandled = arg3 != Boolean.FALSE;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
            }
            Object[] args;
            try {
                args = (Object[]) arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }
            // The generic dispatch runs for its effect, and the branch returns Values.empty.
            screen.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty;
        } else {
            return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Type-checks four-argument calls. For selector 15, each argument is tested in turn and stored
     * only after it passes. The failure code rises by one per position, from -786431 for the first
     * argument to -786428 for the fourth. For example, a Component and a String followed by an
     * Integer fails with -786429. Selector 10 accepts all four values unchecked.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector == 10) {
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.value3 = value3;
            callContext.value4 = value4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        } else if (selector == 15) {
            if (!(value1 instanceof Component)) {
                return -786431;
            }
            callContext.value1 = value1;
            if (!(value2 instanceof String)) {
                return -786430;
            }
            callContext.value2 = value2;
            if (!(value3 instanceof String)) {
                return -786429;
            }
            callContext.value3 = value3;
            if (!(value4 instanceof Object[])) {
                return -786428;
            }
            callContext.value4 = value4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        } else if (selector != 16) {
            return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        } else {
            if (!(value1 instanceof Component)) {
                return -786431;
            }
            callContext.value1 = value1;
            if (!(value2 instanceof String)) {
                return -786430;
            }
            callContext.value2 = value2;
            callContext.value3 = value3;
            callContext.value4 = value4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        }
    }

    /**
     * Accepts every zero-argument selector from 18 to 56 with no checks, storing only the
     * procedure and pc 0 because there are no values to keep. Any other selector goes to
     * ModuleBody's match0. This list must name exactly the selectors that apply0 handles.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
