package com.ixtevex.bloodforsure.home_health_care;

/**
 * One cell of the home health care grid: the service's title and its icon.
 */
public class HealthCareItem {
	private final String title;
	private final int icon;

	public HealthCareItem(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}

	/**
	 * The icon's drawable resource id.
	 */
	public int getIcon() {
		return icon;
	}

	/**
	 * The title, also sent to the quote form as its caseType.
	 */
	public String getTitle() {
		return title;
	}
}
