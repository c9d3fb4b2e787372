/*
 * A Swing panel that edits an optional positive integer limit with a spinner, showing a localized
 * unlimited text when no limit is set. All state lives in the nested spinner model: setValue seeds
 * it, the spinner's arrows and text editor write back through the model's setValue, and getValue
 * reads the model's Optional directly. Stepping up from unlimited gives 1, and stepping down from
 * 1 returns to unlimited.
 */
package com.im.ijc.df.api.friend.extraproperties.ui;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;
import com.im.df.api.util.ExtraDFItemProperty;

import java.awt.Component;

import javax.swing.AbstractSpinnerModel;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle;

import org.openide.awt.Mnemonics;
import org.openide.util.NbBundle;

public class IntegerLimitCustomizer extends JPanel implements ExtraDFItemProperty.Customizer<Optional<Integer>>
{
	private static final long serialVersionUID = 1L;
	private final LimitSpinnerModel spinnerModel = new LimitSpinnerModel();
	private JLabel label;
	private JSpinner spinner;

	public IntegerLimitCustomizer()
	{
		initComponents();

		// The editor's text field is made editable so the user can type a number or the unlimited
		// text, which the spinner then passes to the model's setValue.
		spinner.setModel(this.spinnerModel);
		final JSpinner.DefaultEditor spinnerEd = new JSpinner.DefaultEditor(spinner);
		spinnerEd.getTextField().setEditable(true);
		spinner.setEditor(spinnerEd);
	}

	@Override
	public void setLabel(String labelText)
	{
		label.setText(labelText);
	}

	@Override
	public void setValue(Optional<Integer> value)
	{
		// Rejects a present value of zero or less, while the model's setValue turns such integers
		// into unlimited.
		this.spinnerModel.setLimitValue(value);
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents()
	{
		label = new JLabel();
		spinner = new JSpinner();

		Mnemonics.setLocalizedText(label,
				NbBundle.getMessage(IntegerLimitCustomizer.class, "IntegerLimitCustomizer.label.text")); // NOI18N

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout
						.createSequentialGroup().addContainerGap().addComponent(label)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(spinner, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(label)
								.addComponent(spinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
	}// </editor-fold>

	@Override
	public Component getComponent()
	{
		return this;
	}

	@Override
	public Optional<Integer> getValue()
	{
		// Returns the model's Optional itself, so edits the spinner has committed are seen without
		// any extra syncing step.
		return this.spinnerModel.value;
	}

	@Override
	public boolean isValueValid()
	{
		return true;
	}

	private static class LimitSpinnerModel extends AbstractSpinnerModel
	{
		private static final long serialVersionUID = 1L;

		private Optional<Integer> value = Optional.absent();

		/**
		 * Shown while no limit is set, and matched case-insensitively when typed back in.
		 */
		private static final String UNLIMITED_VALUE = NbBundle.getMessage(LimitSpinnerModel.class, "VALUE_unlimited");

		@Override
		public Object getValue()
		{
			// Yields either an Integer or the unlimited String, so the editor's text field shows
			// one or the other.
			return this.value.isPresent() ? this.value.get() : UNLIMITED_VALUE;
		}

		@Override
		public void setValue(Object newValue)
		{
			// Optionals arrive from getNextValue and getPreviousValue; an Optional that holds a
			// non-Integer falls through to the exception.
			if (newValue instanceof Optional<?>)
			{
				final Optional<?> optVal = (Optional<?>) newValue;
				if (!optVal.isPresent())
				{
					this.value = Optional.absent();
					this.fireStateChanged();
					return;
				}
				final Object val = optVal.get();
				if (val instanceof Integer)
				{
					this.value = Optional.of((Integer) val);
					this.fireStateChanged();
					return;
				}
			}
			else if (newValue instanceof Integer)
			{
				final Integer newInt = (Integer) newValue;
				// Typing 0 or -5 clears the limit rather than storing a non-positive value.
				this.value = newInt <= 0 ? Optional.absent() : Optional.of(newInt);
				this.fireStateChanged();
				return;
			}
			else if (newValue instanceof String && UNLIMITED_VALUE.equalsIgnoreCase((String) newValue))
			{
				this.value = Optional.absent();
				this.fireStateChanged();
				return;
			}
			else if (newValue instanceof String && Ints.tryParse((String) newValue) != null)
			{
				// While the unlimited text shows, the editor commits a typed number as text.
				this.setValue(Ints.tryParse((String) newValue));
				return;
			}
			// Anything else, such as null or text that is neither a number nor the unlimited
			// label, ends here.
			throw new IllegalArgumentException("Unexpected value " + newValue);
		}

		public void setLimitValue(Optional<Integer> newValue)
		{
			Preconditions.checkArgument(!newValue.isPresent() || newValue.get() > 0);
			this.value = newValue;
			this.fireStateChanged();
		}

		@Override
		public Object getNextValue()
		{
			// From 7 this gives Optional.of(8), and from unlimited it gives Optional.of(1).
			return this.value.isPresent() ? Optional.of(this.value.get() + 1) : Optional.of(1);
		}

		@Override
		public Object getPreviousValue()
		{
			if (this.value.isPresent())
			{
				// From 1 the previous value is absent, meaning unlimited; from 5 it is the Integer
				// 4, which setValue keeps because it is positive.
				return this.value.get() <= 1 ? Optional.absent() : Integer.valueOf(this.value.get() - 1);
			}
			else
			{
				// Null tells JSpinner there is no lower value, so stepping down does nothing while
				// unlimited.
				return null;
			}
		}
	}
}
