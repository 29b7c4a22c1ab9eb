/*
 * Text widget that carries three size bindings, a primary text, a placeholder, an overflow mode, a
 * style name and an enabled flag. It keeps one BorderCalcDesc per parent id in the inherited stats
 * map, and every calc-descriptor getter goes through getOrCreateItem. Every full-copy entry point
 * ends in copy, and every empty one ends in copyEmpty, which keeps only the id. Many setters are
 * other names for a few shared fields.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.calc.BorderCalcDesc;
import com.dalvemex.data.calc.ElementCalcDesc;
import com.dalvemex.data.calc.TextCalcDesc;
import com.dalvemex.data.calc.ViewCalcDesc;
import com.dalvemex.data.enums.OverflowMode;
import com.dalvemex.data.enums.SizeDesc;

public class BindableItem extends TextWidget {

	private SizeDesc primaryBinding;
	private String primaryText;
	private SizeDesc secondaryBinding;
	private SizeDesc tertiaryBinding;
	private String placeholder;
	private boolean enabled;
	private OverflowMode styleBinding;
	private String styleName;

	/**
	 * For a given parentId these three getters return the same object, so a change made through
	 * one is seen through the other two.
	 */
	@Override
	public BorderCalcDesc getCalcDesc(Long parentId) {
		return getOrCreateItem(parentId);
	}
	
	@Override
	public BorderCalcDesc getViewStatistic(Long parentId) {
		return getOrCreateItem(parentId);
	}

	@Override
	public BorderCalcDesc valueFor(Long parentId) {
		return getOrCreateItem(parentId);
	}

	/**
	 * copyContext and copyView both give a full copy, while createEmpty and createEmptyText give
	 * an item that carries only the id.
	 */
	@Override
	public ActionContext copyContext() {
		return copy();
	}

	@Override
	public ActionContext createEmpty() {
		return copyEmpty();
	}

	@Override
	public ViewDesc copyView() {
		return copy();
	}

	@Override
	public TextWidget createEmptyText() {
		return copyEmpty();
	}

	public BindableItem(String value) {
		super(value);
	}

	public SizeDesc getPrimaryBinding() {
		return primaryBinding;
	}

	public String getPrimaryText() {
		return primaryText;
	}

	public void setPrimaryBinding(SizeDesc primaryBinding) {
		this.primaryBinding = primaryBinding;
	}

	/**
	 * The first call for a parentId stores a new BorderCalcDesc, and later calls return that same
	 * object, so layout values written into it persist. The cast succeeds only if the entry stored
	 * under that key is a BorderCalcDesc.
	 */
	public BorderCalcDesc getOrCreateItem(Long parentId) {
		if (!stats.containsKey(parentId)) {
			stats.put(parentId, new BorderCalcDesc());
		}
		return (BorderCalcDesc) stats.get(parentId);
	}

	public BindableItem copyEmpty() {
		return new BindableItem(getId());
	}

	public BindableItem copy() {
		BindableItem bindableItem = (BindableItem) super.copyView();
		// The style name is copied as is, so a null style name stays null.
		bindableItem.setStyleName(getStyleName());

		// The SizeDesc and OverflowMode values are rebuilt so the copy shares none of those
		// objects with this item; a null binding is simply left unset.
		if (getStyleBinding() != null) {
			bindableItem.setStyleBinding(new OverflowMode(getStyleBinding()));
		}
		if (getPrimaryBinding() != null) {
			bindableItem.setPrimaryBinding(new SizeDesc(getPrimaryBinding()
					.getSize(), getPrimaryBinding().getUnit()));
		}
		if (getSecondaryBinding() != null) {
			bindableItem.setSecondaryBinding(new SizeDesc(getSecondaryBinding()
					.getSize(), getSecondaryBinding().getUnit()));
		}
		// The null check matters: String.valueOf on a null reference would store the four-letter
		// text null instead of a null value.
		if (primaryText != null) {
			bindableItem.primaryText = String.valueOf(primaryText);
		}

		if (placeholder != null) {
			bindableItem.placeholder = String.valueOf(placeholder);
		}

		if (tertiaryBinding != null) {
			bindableItem.tertiaryBinding = new SizeDesc(getTertiaryBinding()
					.getSize(), getTertiaryBinding().getUnit());
		}

		// Copied without a check, since a boolean cannot be null.
		bindableItem.enabled = enabled;

		return bindableItem;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public OverflowMode getStyleBinding() {
		return styleBinding;
	}

	public void setStyleBinding(OverflowMode styleBinding) {
		this.styleBinding = styleBinding;
	}

	public String getStyleName() {
		return styleName;
	}

	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}

	public void setPrimaryText(String primaryText) {
		this.primaryText = primaryText;
	}

	public String getPlaceholder() {
		return placeholder;
	}

	public void setPlaceholder(String placeholder) {
		this.placeholder = placeholder;
	}

	public SizeDesc getSecondaryBinding() {
		return secondaryBinding;
	}

	public void setSecondaryBinding(SizeDesc secondaryBinding) {
		this.secondaryBinding = secondaryBinding;
	}

	public SizeDesc getTertiaryBinding() {
		return tertiaryBinding;
	}

	public void setTertiaryBinding(SizeDesc tertiaryBinding) {
		this.tertiaryBinding = tertiaryBinding;
	}

	/**
	 * setSizeMode, setImageSource and setOverflow all write the style binding, so whichever runs
	 * last wins.
	 */
	public OverflowMode getSizeMode() {
		return getStyleBinding();
	}

	public void setSizeMode(OverflowMode mode) {
		setStyleBinding(mode);
	}

	// Names the checkbox parser and the built-in screens use: the check mark's height, width and
	// the space after it are the three size bindings, the checked image the placeholder and the
	// unchecked image the primary text (what ImageItemView shows for each state).
	public void setCheckHeight(SizeDesc size) {
		// setCheckHeight and setRadioHeight both write the primary binding; if both are called,
		// only the later size is kept.
		setPrimaryBinding(size);
	}

	public void setRadioHeight(SizeDesc size) {
		setPrimaryBinding(size);
	}

	public void setCheckWidth(SizeDesc size) {
		setSecondaryBinding(size);
	}

	public void setRadioSize(SizeDesc size) {
		setSecondaryBinding(size);
	}

	/**
	 * setInnerSpace, setCheckSpacing and setRadioOffset all write the tertiary binding, so the
	 * last call wins.
	 */
	public void setInnerSpace(SizeDesc size) {
		setTertiaryBinding(size);
	}

	public void setCheckSpacing(SizeDesc size) {
		setTertiaryBinding(size);
	}

	public void setRadioOffset(SizeDesc size) {
		setTertiaryBinding(size);
	}

	// The views show the primary image in the checked (selected) state and the placeholder otherwise.
	public void setCheckSrc(String image) {
		// setCheckSrc, setCheckedImage and setSelectedImage all write the primary text, while
		// setSrc, setCheckImage, setUncheckedImage and setImageUrl all write the placeholder.
		setPrimaryText(image);
	}

	public void setCheckedImage(String image) {
		setPrimaryText(image);
	}

	public void setSelectedImage(String image) {
		setPrimaryText(image);
	}

	public void setSrc(String image) {
		setPlaceholder(image);
	}

	public void setCheckImage(String image) {
		setPlaceholder(image);
	}

	public void setUncheckedImage(String image) {
		setPlaceholder(image);
	}

	public void setImageUrl(String image) {
		setPlaceholder(image);
	}

	public void setImageSource(OverflowMode mode) {
		setStyleBinding(mode);
	}

	public void setOverflow(OverflowMode mode) {
		setStyleBinding(mode);
	}
}
