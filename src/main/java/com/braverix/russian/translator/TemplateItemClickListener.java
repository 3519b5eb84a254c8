/*
 * Item click handler for DialogTemplate's list: it takes the tapped row's phrase from the
 * templates list by position, puts it in a "template" extra, starts RussianTranslatorsActivity
 * with it and finishes the template screen.
 */
package com.braverix.russian.translator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class TemplateItemClickListener implements AdapterView.OnItemClickListener {
	final DialogTemplate dialogTemplate;

	TemplateItemClickListener(DialogTemplate dialogTemplate) {
		this.dialogTemplate = dialogTemplate;
	}

	@Override
	public final void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) 
	{
		
		Bundle b = new Bundle();
		
	b.putString("template",this.dialogTemplate.templates.get(arg2).toString());
	this.dialogTemplate.startActivity(new Intent(this.dialogTemplate, RussianTranslatorsActivity.class).putExtras(b));
		this.dialogTemplate.finish();
	} 


}
