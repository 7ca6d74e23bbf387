/*
 * Works out a person's age from a birth date against today's date from Calendar, keeping years,
 * months and days in fields. getAge reads the current date, then runs the year, month and day
 * steps in that order and returns only the year count as text. The order matters because the month
 * step can lower the year count that the year step sets.
 */
package com.ixtevex.bloodforsure.utility;

import java.util.Calendar;

public  class AgeCalculator
{
    private int birthYear;
    private int birthMonth;
    private int birthDay;

    private int currentYear;
    private int currentMonth;
    private int currentDay;

    private int ageYears;
    private int ageMonths;
    private int ageDays;

    /**
     * birthMonth is taken zero-based, as Calendar.MONTH gives it, so 5 for June is stored as 6.
     */
    public AgeCalculator(int birthYear, int birthMonth, int birthDay)
    {
        this.birthYear = birthYear;
        this.birthMonth = birthMonth;
        this.birthDay = birthDay;

        // shift the month to one-based, like the current month below
        this.birthMonth++;
    }

    /**
     * When the birth day has not yet come round this month, 30 is added as a fixed month length:
     * day 10 against birth day 25 gives -15 + 30 = 15.
     */
    private void calculateDays()
    {
        if(currentDay >= birthDay)
        {
            // get days
            ageDays =  currentDay - birthDay;
        }
        else
        {
            ageDays =  (currentDay - birthDay);

            // get days
            ageDays = 30 + ageDays;
        }
    }

    private void calculateMonths()
    {
        if(currentMonth >= birthMonth)
        {
            ageMonths = currentMonth - birthMonth;
        }
        else
        {
            // For birth month 6 and current month 3, 3 - 6 = -3, plus 12 gives 9 months, and one
            // year is taken off.
            ageMonths = currentMonth - birthMonth;
            ageMonths =  12 + ageMonths ;
            ageYears =  ageYears - 1;
        }
    }

    private void calculateYears()
    {
        ageYears =  currentYear - birthYear;
    }

    private String getCurrentDate()
    {
        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        currentMonth = cal.get(Calendar.MONTH);

        // because January is zero
        currentMonth = currentMonth + 1;
        currentDay = cal.get(Calendar.DAY_OF_MONTH);

        return currentDay + ":" + currentMonth + ":" + currentYear;
    }

    private String getYearsText()
    {
        return ageYears + "";
    }

    public String getAge()
    {
        getCurrentDate();

        calculateYears();
        calculateMonths();
        calculateDays();

        return getYearsText();
    }

}
